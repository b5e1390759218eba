package unnamed;

import android.content.Context;

/**
 * The context through which the login looks for a browser that offers Custom Tabs and reads the
 * tab's toolbar colour.
 */
public final class CustomTabsHelper {
    public final Context context;

    public CustomTabsHelper(Context context) {
        this.context = context;
    }
}
