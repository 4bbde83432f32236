// Stand-in for the support library's context helper: hands on to the Android framework.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {

  private ContextCompat() {
  }

  public static int checkSelfPermission(Context context, String permission) {
    return context.checkSelfPermission(permission);
  }
}
