package unnamed;

import android.app.Activity;

/** What the settings list opens its entries with: the screen, and the navigator for web entries. */
public final class SettingsContext {
    public final Activity activity;
    public final UrlNavigator urlLauncher;

    public SettingsContext(Activity activity, UrlNavigator urlLauncher) {
        this.activity = activity;
        this.urlLauncher = urlLauncher;
    }
}
