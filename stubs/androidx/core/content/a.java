// Stand-in for the support library's context helper: hands on to the Android framework.
package androidx.core.content;

import android.content.Context;

public final class a {

  private a() {
  }

  public static int a(Context context, String permission) {
    return context.checkSelfPermission(permission);
  }
}
