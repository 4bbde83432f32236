// Stand-in for the HTTP library's client: hands on to OkHttp's OkHttpClient.
package l;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class x {

  public final OkHttpClient a;

  public x() {
    this(new OkHttpClient());
  }

  private x(OkHttpClient client) {
    this.a = client;
  }

  public static final class b {

    private final OkHttpClient.Builder a = new OkHttpClient.Builder();

    public b c(long timeout, TimeUnit unit) {
      a.connectTimeout(timeout, unit);
      return this;
    }

    public b d(long timeout, TimeUnit unit) {
      a.readTimeout(timeout, unit);
      return this;
    }

    public b e(long timeout, TimeUnit unit) {
      a.writeTimeout(timeout, unit);
      return this;
    }

    public x a() {
      return new x(a.build());
    }
  }
}
