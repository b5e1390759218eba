// Stand-in for a runnable of androidx.appcompat:appcompat's AlertController (AAR only): sets the
// list's scroll indicators once it is laid out.
package androidx.appcompat.app;

import android.view.View;

public class AlertController$5 implements Runnable {
    private final AlertController mController;
    private final View mTop;
    private final View mBottom;

    public AlertController$5(AlertController controller, View top, View bottom) {
        mController = controller;
        mTop = top;
        mBottom = bottom;
    }

    @Override
    public void run() {
        AlertController.manageScrollIndicators(mController.mListView, mTop, mBottom);
    }
}
