package unnamed;

import android.app.Activity;

/** Where the share location screen hands the chosen location back: the screen's own activity, as its result. */
public final class ReturnDeviceLocationAction {
    public final Activity activity;

    public ReturnDeviceLocationAction(Activity activity) {
        this.activity = activity;
    }
}
