// Stand-in for the HTTP library's media type: hands on to OkHttp's MediaType.
package l;

import okhttp3.MediaType;

public final class v {

  final MediaType a;

  private v(MediaType mediaType) {
    this.a = mediaType;
  }

  public static v c(String mediaType) {
    return new v(MediaType.get(mediaType));
  }
}
