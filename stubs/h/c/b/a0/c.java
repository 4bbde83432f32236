// Stand-in for the JSON library's writer: hands on to Gson's JsonWriter.
package h.c.b.a0;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class c {

  public final JsonWriter a;

  public c(JsonWriter writer) {
    this.a = writer;
  }

  public void close() throws IOException {
    a.close();
  }
}
