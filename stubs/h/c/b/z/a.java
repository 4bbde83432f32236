// Stand-in for the JSON library's type token: hands on to Gson's TypeToken.
package h.c.b.z;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class a<T> {

  public final TypeToken<T> a;

  private a(TypeToken<T> token) {
    this.a = token;
  }

  @SuppressWarnings("unchecked")
  public static a<?> b(Type type) {
    return new a<>((TypeToken<Object>) TypeToken.get(type));
  }
}
