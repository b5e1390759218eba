package unnamed;

import android.app.Activity;

/** The settings screens' way back: leaves the shown screen as the back key would. */
public class Navigator {
    private final Activity activity;

    public Navigator(Activity activity) {
        this.activity = activity;
    }

    public void navigateBack() {
        activity.onBackPressed();
    }
}
