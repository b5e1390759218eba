package unnamed;

import android.app.Activity;

/**
 * The activity module under the name MainActivity gives it; the component builders take it as an
 * ActivityModule.
 */
public final class MainActivityModule extends ActivityModule {
    public MainActivityModule(Activity activity) {
        super(activity);
    }
}
