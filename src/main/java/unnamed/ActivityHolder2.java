package unnamed;

import android.app.Activity;

/**
 * The activity a screen's component is built for; its providers hand out the activity and its
 * fragment manager.
 */
public class ActivityHolder2 {
    public final Activity activity;

    public ActivityHolder2(Activity activity) {
        this.activity = activity;
    }
}
