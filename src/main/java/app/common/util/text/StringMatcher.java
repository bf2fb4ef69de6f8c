package app.common.util.text;

import android.content.Context;

public final class StringMatcher {
  /**
   * True when the string resource reads exactly as the label shown in a spinner.
   */
  public static boolean matches(Context context, int resId, String label) {
    return context.getString(resId).equals(label);
  }
}
