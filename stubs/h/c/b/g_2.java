// Stand-in for the JSON library's builder: hands on to Gson's GsonBuilder.
package h.c.b;

import com.google.gson.GsonBuilder;

public final class g_2 {

  private final GsonBuilder a = new GsonBuilder();

  public g_2 c() {
    a.setLenient();
    return this;
  }

  public f_2 b() {
    return new f_2(a.create());
  }
}
