package unnamed;

import android.app.Activity;

/**
 * The activity a screen's component is built for; its providers hand out the activity and its
 * fragment manager.
 */
public class BaseActivityModule {
    public final Activity activity;

    public BaseActivityModule(Activity activity) {
        this.activity = activity;
    }
}
