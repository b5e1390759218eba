/*
 * Holds the activity, root view id and layout listener that KeyboardHeightLayoutListener reads,
 * and records the latest keyboard visibility it computes.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewTreeObserver;

public final class KeyboardHeightObserver {

	boolean keyboardVisible;
	public Activity activity;
	public int rootViewId;

	public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

	public void removeLayoutListener() {
		if (this.layoutListener != null) {
			this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
			// Clearing the field makes any later call do nothing.
			this.layoutListener = null;
		}
	}
}
