package app.util.spinner.items;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class SpinnerItems {
  /**
   * Adds the string resource to the adapter as one more row.
   */
  public static void addString(Context context, int resId, ArrayAdapter<String> adapter) {
    adapter.add(context.getString(resId));
  }
}
