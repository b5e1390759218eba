/*
 * Fetches the app-wide ActivityComponentFactory from any Context; the application must be a
 * MessengerApplication, or the cast throws.
 */
package unnamed;

import android.content.Context;

import com.elrefen.messenger.MessengerApplication;

public final class ActivityComponents {
    public static ActivityComponentFactory getActivityComponent(Context context) {
        return ((MessengerApplication) context.getApplicationContext()).getAppComponent();
    }
}
