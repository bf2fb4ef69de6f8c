/*
 * Looks up a view by ID under a parent and casts it to the requested class. A missing view yields
 * null, and a view of the wrong type becomes an IllegalStateException that names the resource
 * entry.
 */
package app.view;

import android.view.View;

public final class ViewFinder {
  public static <T> T findView(View parent, int viewId, String viewIdDescription, Class<T> type) {
    View view = parent.findViewById(viewId);
    try {
      return type.cast(view);
    } catch (ClassCastException e) {
      String name = view.isInEditMode() ? "<unavailable while editing>"
          : view.getContext().getResources().getResourceEntryName(viewId);
      throw new IllegalStateException("View '" + name + "' with ID " + viewId + " for "
          + viewIdDescription + " was of the wrong type. See cause for more info.", e);
    }
  }
}
