// Stand-in for the support library's notification helper: hands on to the Android framework's
// Notification.Builder and Notification.BigPictureStyle.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public final class i_2 {

  private i_2() {
  }

  public static final class e_2 {

    private final Notification.Builder a;

    public e_2(Context context, String channelId) {
      this.a = new Notification.Builder(context, channelId);
    }

    public e_2 l(CharSequence title) {
      a.setContentTitle(title);
      return this;
    }

    public e_2 k(CharSequence text) {
      a.setContentText(text);
      return this;
    }

    public e_2 f(boolean autoCancel) {
      a.setAutoCancel(autoCancel);
      return this;
    }

    public e_2 w(Uri sound) {
      a.setSound(sound);
      return this;
    }

    public e_2 j(PendingIntent intent) {
      a.setContentIntent(intent);
      return this;
    }

    public e_2 i(CharSequence info) {
      a.setContentInfo(info);
      return this;
    }

    public e_2 p(Bitmap icon) {
      a.setLargeIcon(icon);
      return this;
    }

    public e_2 m(int priority) {
      a.setPriority(priority);
      return this;
    }

    public e_2 s(int number) {
      a.setNumber(number);
      return this;
    }

    public e_2 v(int icon) {
      a.setSmallIcon(icon);
      return this;
    }

    public e_2 x(b style) {
      a.setStyle(style.a);
      return this;
    }

    public Notification b() {
      return a.build();
    }
  }

  public static final class b {

    private final Notification.BigPictureStyle a = new Notification.BigPictureStyle();

    public b i(Bitmap picture) {
      a.bigPicture(picture);
      return this;
    }

    public b j(CharSequence summary) {
      a.setSummaryText(summary);
      return this;
    }
  }
}
