// Stand-in for the REST client's callback.
package o;

public interface d_2<T> {

  void a(b<T> call, l_2<T> response);

  void b(b<T> call, Throwable t);
}
