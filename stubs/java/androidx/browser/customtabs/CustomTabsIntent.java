// Stand-in for androidx.browser's CustomTabsIntent (AAR on Google's repository only): the VIEW intent
// that opens a page in a browser's Custom Tab, and the builder whose extras the login screen fills.
package androidx.browser.customtabs;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public final class CustomTabsIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    /** Collects the extras of a Custom Tab: menu items, toolbar items, instant apps, animations. */
    public static final class Builder {
        public final Intent mIntent = new Intent(Intent.ACTION_VIEW);
        public ArrayList<Bundle> mMenuItems;
        public Bundle mStartAnimationBundle;
        public ArrayList<Bundle> mActionButtons;
        public boolean mInstantAppsEnabled = true;

        public Builder() {
            // Without a session the extra is still present, which marks the intent as a Custom Tab.
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            mIntent.putExtras(extras);
        }
    }
}
