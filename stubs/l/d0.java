// Stand-in for the HTTP library's response body: hands on to OkHttp's ResponseBody.
package l;

import java.io.Reader;

import okhttp3.ResponseBody;

public final class d0 {

  private final ResponseBody a;

  public d0(ResponseBody body) {
    this.a = body;
  }

  public Reader d() {
    return a.charStream();
  }

  public void close() {
    a.close();
  }
}
