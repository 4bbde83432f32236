// Stand-in for the support library's activity helper: hands on to the Android framework.
package androidx.core.app;

import android.app.Activity;

public final class a {

  private a() {
  }

  public static void p(Activity activity, String[] permissions, int requestCode) {
    activity.requestPermissions(permissions, requestCode);
  }
}
