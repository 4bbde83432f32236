// Stand-in for the support library's notification helper: hands on to the Android framework's
// Notification.Builder and Notification.BigPictureStyle.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public final class NotificationCompat {

  private NotificationCompat() {
  }

  public static final class Builder {

    private final Notification.Builder framework;

    public Builder(Context context, String channelId) {
      this.framework = new Notification.Builder(context, channelId);
    }

    public Builder setContentTitle(CharSequence title) {
      framework.setContentTitle(title);
      return this;
    }

    public Builder setContentText(CharSequence text) {
      framework.setContentText(text);
      return this;
    }

    public Builder setAutoCancel(boolean autoCancel) {
      framework.setAutoCancel(autoCancel);
      return this;
    }

    public Builder setSound(Uri sound) {
      framework.setSound(sound);
      return this;
    }

    public Builder setContentIntent(PendingIntent intent) {
      framework.setContentIntent(intent);
      return this;
    }

    public Builder setContentInfo(CharSequence info) {
      framework.setContentInfo(info);
      return this;
    }

    public Builder setLargeIcon(Bitmap icon) {
      framework.setLargeIcon(icon);
      return this;
    }

    public Builder setPriority(int priority) {
      framework.setPriority(priority);
      return this;
    }

    public Builder setNumber(int number) {
      framework.setNumber(number);
      return this;
    }

    public Builder setSmallIcon(int icon) {
      framework.setSmallIcon(icon);
      return this;
    }

    /**
     * A null style throws NullPointerException here, whereas the support library's builder accepts
     * null and clears the style; any other style is handed on to the framework builder.
     */
    public Builder setStyle(BigPictureStyle style) {
      framework.setStyle(style.framework);
      return this;
    }

    public Notification build() {
      return framework.build();
    }
  }

  public static final class BigPictureStyle {

    private final Notification.BigPictureStyle framework = new Notification.BigPictureStyle();

    public BigPictureStyle bigPicture(Bitmap picture) {
      framework.bigPicture(picture);
      return this;
    }

    public BigPictureStyle setSummaryText(CharSequence summary) {
      framework.setSummaryText(summary);
      return this;
    }
  }
}
