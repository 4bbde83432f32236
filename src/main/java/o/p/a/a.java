package o.p.a;

import h.c.b.f_2;
import h.c.b.v;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import l.b0;
import l.d0;

import o.e_2;
import o.m_2;

public final class a extends e_2.a {

  public static a d(){
	  return e(new f_2());

  }

    private final f_2 a_4;
    public static a e(f_2 gson) {
    return new a(gson);
  }

  private a(f_2 gson) {
    if (gson == null) throw new NullPointerException("gson == null");
    this.a_4 = gson;
  }
  
     @Override public e_2<?, b0> a(Type type,
      Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations,
      m_2 retrofit) {
    v adapter = a_4.f(h.c.b.z.a.b(type));
    return new b<Object>(a_4, adapter);
  }

  @Override public e_2<d0, ?> b(Type type,
      Annotation[] annotations,
      m_2 retrofit) {
    v adapter = a_4.f(h.c.b.z.a.b(type));
    return new c<Object>(a_4, adapter);
  }
    
}
