// Stand-in for the REST client: a small replacement over l.* that turns an annotated interface
// (o.q.m_2 POST, o.q.j_2 multipart, o.q.o_2 parts, o.q.a body) into calls.
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import l.b0;
import l.d0;
import l.w;
import l.x;
import o.q.j_2;
import o.q.o_2;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class m_2 {

  private final x a;
  private final HttpUrl b;
  private final e_2.a c;

  private m_2(x client, HttpUrl baseUrl, e_2.a factory) {
    this.a = client;
    this.b = baseUrl;
    this.c = factory;
  }

  public <T> T d(Class<T> service) {
    return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
        (proxy, method, args) -> call(method, args)));
  }

  @SuppressWarnings("unchecked")
  private o.b<?> call(Method method, Object[] args) throws java.io.IOException {
    Annotation[][] annotations = method.getParameterAnnotations();
    MultipartBody.Builder parts = method.isAnnotationPresent(j_2.class)
        ? new MultipartBody.Builder().setType(MultipartBody.FORM) : null;
    RequestBody body = null;
    for (int i = 0; i < args.length; i++) {
      for (Annotation annotation : annotations[i]) {
        if (annotation instanceof o_2 && ((o_2) annotation).value().isEmpty()) {
          parts.addPart(((w.b) args[i]).a);
        } else if (annotation instanceof o_2) {
          parts.addFormDataPart(((o_2) annotation).value(), null, ((b0) args[i]).a);
        } else if (annotation instanceof o.q.a) {
          body = args[i] instanceof b0 ? ((b0) args[i]).a
              : ((e_2<Object, b0>) c.a(method.getGenericParameterTypes()[i], annotations[i],
                  method.getAnnotations(), this)).a(args[i]).a;
        }
      }
    }
    if (parts != null) {
      body = parts.build();
    }
    Request request = new Request.Builder()
        .url(b.resolve(method.getAnnotation(o.q.m_2.class).value()))
        .post(body)
        .build();
    Type answer = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
    return new o.b<>(a.a.newCall(request), (e_2<d0, Object>) c.b(answer, method.getAnnotations(), this));
  }

  public static final class b {

    private x a = new x();
    private HttpUrl b;
    private e_2.a c;

    public b f(x client) {
      this.a = client;
      return this;
    }

    public b b(String baseUrl) {
      this.b = HttpUrl.get(baseUrl);
      return this;
    }

    public b a(e_2.a factory) {
      this.c = factory;
      return this;
    }

    public m_2 d() {
      return new m_2(a, b, c);
    }
  }
}
