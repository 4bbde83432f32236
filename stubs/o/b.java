// Stand-in for the REST client's call: runs the request on OkHttp's dispatcher and answers on
// Android's main looper.
package o;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import l.d0;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class b<T> {

  private final Call a;
  private final e_2<d0, T> c;

  b(Call call, e_2<d0, T> converter) {
    this.a = call;
    this.c = converter;
  }

  public void j0(d_2<T> callback) {
    Handler main = new Handler(Looper.getMainLooper());
    a.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        main.post(() -> callback.b(b.this, e));
      }

      @Override
      public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
          l_2<T> answer = new l_2<>(response, response.isSuccessful() ? c.a(new d0(body)) : null);
          main.post(() -> callback.a(b.this, answer));
        } catch (Throwable t) {
          main.post(() -> callback.b(b.this, t));
        }
      }
    });
  }
}
