package unnamed;

import android.content.Context;

/**
 * The app's component as code reaches it before anything is injected (a screen's
 * attachBaseContext): MessengerApplication sets instance when it starts.
 */
public final class AppComponent {
    public static AppComponent instance;

    /**
     * The base context a screen is attached to: the one Android hands it, as the app has no
     * context of its own to lay over it.
     */
    public Context wrapContext(Context base) {
        return base;
    }
}
