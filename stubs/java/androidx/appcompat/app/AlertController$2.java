// Stand-in for the scroll listener of androidx.appcompat:appcompat's AlertController (AAR only): shows
// the scroll indicators of the message view as it scrolls.
package androidx.appcompat.app;

import android.view.View;

public class AlertController$2 implements View.OnScrollChangeListener {
    private final View mTop;
    private final View mBottom;

    public AlertController$2(AlertController controller, View top, View bottom) {
        mTop = top;
        mBottom = bottom;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        AlertController.manageScrollIndicators(v, mTop, mBottom);
    }
}
