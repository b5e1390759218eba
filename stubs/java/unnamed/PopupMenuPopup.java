// Stand-in for androidx.appcompat:appcompat's MenuPopupHelper (AAR only), which the tree calls
// PopupMenuPopup (PopupMenuHelper): a menu shown as a popup at an anchor view; the platform's own
// menu popup helper does the work, as the MenuBuilder stand-in builds on the platform's menu.
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

public class PopupMenuPopup extends com.android.internal.view.menu.MenuPopupHelper {
    public PopupMenuPopup(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly,
            int popupStyleAttr, int popupStyleRes) {
        super(context, menu, anchorView, overflowOnly, popupStyleAttr, popupStyleRes);
    }
}
