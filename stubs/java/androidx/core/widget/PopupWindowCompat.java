// Stand-in for androidx.core:core's PopupWindowCompat (AAR only), which the tree calls ip
// (AnchoredPopupWindow): whether a drop-down popup overlaps its anchor, handed on to the platform
// call (API 23 and up; below that the platform has no call for it, and it stays unset).
package androidx.core.widget;

import android.os.Build;
import android.widget.PopupWindow;

public final class PopupWindowCompat {
    private PopupWindowCompat() {
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        if (Build.VERSION.SDK_INT >= 23) {
            popupWindow.setOverlapAnchor(overlapAnchor);
        }
    }
}
