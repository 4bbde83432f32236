// Stand-in for the REST client's converter and its factory.
package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import l.b0;
import l.d0;

public interface e_2<F, T> {

  T a(F value) throws IOException;

  abstract class a {

    public abstract e_2<?, b0> a(Type type, Annotation[] parameterAnnotations,
        Annotation[] methodAnnotations, m_2 retrofit);

    public abstract e_2<d0, ?> b(Type type, Annotation[] annotations, m_2 retrofit);
  }
}
