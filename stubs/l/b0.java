// Stand-in for the HTTP library's request body: hands on to OkHttp's RequestBody.
package l;

import java.io.File;

import okhttp3.RequestBody;
import okio.ByteString;

public final class b0 {

  public final RequestBody a;

  private b0(RequestBody body) {
    this.a = body;
  }

  public static b0 c(v contentType, File file) {
    return new b0(RequestBody.create(file, contentType.a));
  }

  public static b0 d(v contentType, String content) {
    return new b0(RequestBody.create(content, contentType.a));
  }

  public static b0 e(v contentType, ByteString content) {
    return new b0(RequestBody.create(content, contentType.a));
  }
}
