package o.p.a;

import h.c.b.f_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import l.b0;
import l.v;

import o.e_2;

final class b<T> implements e_2<T, b0> {

  private static final v c = v.c("application/json; charset=UTF-8");
  private static final Charset d = Charset.forName("UTF-8");

  private final f_2 a;
  private final h.c.b.v<T> b;

  b(f_2 gson, h.c.b.v<T> adapter) {
    this.a = gson;
    this.b = adapter;
  }

  @Override
  public b0 a(T value) throws IOException{
    m.c buffer = new m.c();
    Writer writer = new OutputStreamWriter(buffer.g0(), d);
    h.c.b.a0.c jsonWriter = a.k(writer);
      b.d(jsonWriter, value);
      jsonWriter.close();
      return b0.e(c, buffer.v0());
  }
  
  
}
