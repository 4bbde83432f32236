// Stand-in for the REST client's response: the HTTP answer and its converted body.
package o;

import okhttp3.Response;

public final class l_2<T> {

  private final Response a;
  private final T b;

  l_2(Response raw, T body) {
    this.a = raw;
    this.b = body;
  }

  public boolean c() {
    return a.isSuccessful();
  }

  public T a() {
    return b;
  }
}
