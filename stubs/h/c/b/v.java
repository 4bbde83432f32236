// Stand-in for the JSON library's type adapter: hands on to Gson's TypeAdapter.
package h.c.b;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import h.c.b.a0.d_2;

public final class v<T> {

  private final TypeAdapter<T> a;

  v(TypeAdapter<T> adapter) {
    this.a = adapter;
  }

  public void d(h.c.b.a0.c writer, T value) throws IOException {
    a.write(writer.a, value);
  }

  public T b(h.c.b.a0.a reader) throws d_2 {
    try {
      return a.read(reader.a);
    } catch (IOException e) {
      throw new d_2(e.getMessage());
    }
  }
}
