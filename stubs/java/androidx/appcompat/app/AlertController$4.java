// Stand-in for the list scroll listener of androidx.appcompat:appcompat's AlertController (AAR only):
// shows the scroll indicators of the list as it scrolls.
package androidx.appcompat.app;

import android.view.View;
import android.widget.AbsListView;

public class AlertController$4 implements AbsListView.OnScrollListener {
    private final View mTop;
    private final View mBottom;

    public AlertController$4(AlertController controller, View top, View bottom) {
        mTop = top;
        mBottom = bottom;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        AlertController.manageScrollIndicators(view, mTop, mBottom);
    }
}
