// Stand-in for the JSON library's reader: hands on to Gson's JsonReader.
package h.c.b.a0;

import com.google.gson.stream.JsonReader;

public final class a {

  public final JsonReader a;

  public a(JsonReader reader) {
    this.a = reader;
  }
}
