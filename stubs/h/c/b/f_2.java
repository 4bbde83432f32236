// Stand-in for the JSON library's entry point: hands on to Gson.
package h.c.b;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

public final class f_2 {

  private final Gson a;

  public f_2() {
    this(new Gson());
  }

  f_2(Gson gson) {
    this.a = gson;
  }

  public <T> v<T> f(h.c.b.z.a<T> type) {
    return new v<>(a.getAdapter(type.a));
  }

  public h.c.b.a0.a j(Reader reader) {
    return new h.c.b.a0.a(a.newJsonReader(reader));
  }

  public h.c.b.a0.c k(Writer writer) throws IOException {
    return new h.c.b.a0.c(a.newJsonWriter(writer));
  }
}
