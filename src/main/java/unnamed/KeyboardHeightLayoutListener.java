/*
 * On each global layout, measures the root view of the observer's activity, records whether the
 * soft keyboard appears to be open, and reports changes in the padding-free content height to the
 * listener.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private int lastHeight;
    private int lastWidth;

    final KeyboardHeightObserver observer;
    final KeyboardHeightListener listener;

    public KeyboardHeightLayoutListener(KeyboardHeightObserver keyboardHeightObserver, KeyboardHeightListener keyboardHeightListener) {
        this.observer = keyboardHeightObserver;
        this.listener = keyboardHeightListener;
    }

    @Override
    public void onGlobalLayout() {
        View view = observer.activity.findViewById(observer.rootViewId);

        if (view == null) {
            return;
        }

        KeyboardHeightObserver keyboardHeightObserver = observer;
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);

        int rootViewHeight = view.getRootView().getHeight();
        int keyboardHeight = rootViewHeight - rect.bottom;

        // The keyboard counts as visible when the strip below the visible frame is taller than 15%
        // of the root height; with a 2000 px root and a frame bottom of 1200, 800 is greater than
        // 300, so it counts as visible.
        boolean isKeyboardVisible = keyboardHeight > rootViewHeight * 0.15;

        keyboardHeightObserver.keyboardVisible = isKeyboardVisible;

        // Padding is subtracted from both sizes, so a change in padding alone also counts as a
        // size change.
        int effectiveHeight = view.getHeight() - view.getPaddingBottom() - view.getPaddingTop();
        int effectiveWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();

        // Skip the first layout pass and passes where the size did not change
        if ((this.lastHeight == 0 && this.lastWidth == 0) || (this.lastHeight == effectiveHeight && this.lastWidth == effectiveWidth)) {
        } else {
            this.listener.onHeightChanged(effectiveHeight);
        }

        // The sizes are stored even when nothing was reported, so the next pass compares against
        // this one.
        this.lastHeight = effectiveHeight;
        this.lastWidth = effectiveWidth;
    }
}
