// Stand-in for androidx.core:core's WindowInsetsCompat (AAR only): wraps the platform insets.
package androidx.core.view;

import android.view.WindowInsets;

public class WindowInsetsCompat {
    private final WindowInsets mInsets;

    private WindowInsetsCompat(WindowInsets insets) {
        mInsets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return mInsets;
    }

    public int getSystemWindowInsetLeft() {
        return mInsets == null ? 0 : mInsets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetTop() {
        return mInsets == null ? 0 : mInsets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetRight() {
        return mInsets == null ? 0 : mInsets.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom() {
        return mInsets == null ? 0 : mInsets.getSystemWindowInsetBottom();
    }

    public boolean hasSystemWindowInsets() {
        return mInsets != null && mInsets.hasSystemWindowInsets();
    }

    public boolean isConsumed() {
        return mInsets == null || mInsets.isConsumed();
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return mInsets == null ? this : new WindowInsetsCompat(mInsets.consumeSystemWindowInsets());
    }

    public WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        return mInsets == null ? this : new WindowInsetsCompat(mInsets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
