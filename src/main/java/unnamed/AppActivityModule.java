package unnamed;

import android.app.Activity;

/**
 * The activity module under the name the IoC screens give it; the component builders take it as an
 * ActivityModule.
 */
public final class AppActivityModule extends ActivityModule {
    public AppActivityModule(Activity activity) {
        super(activity);
    }
}
