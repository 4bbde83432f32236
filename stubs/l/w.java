// Stand-in for the HTTP library's multipart body: hands on to OkHttp's MultipartBody.
package l;

import okhttp3.MultipartBody;

public final class w {

  public static final v f = v.c(MultipartBody.FORM.toString());

  private w() {
  }

  public static final class b {

    public final MultipartBody.Part a;

    private b(MultipartBody.Part part) {
      this.a = part;
    }

    public static b c(String name, String fileName, b0 body) {
      return new b(MultipartBody.Part.createFormData(name, fileName, body.a));
    }
  }
}
