// Stand-in for androidx.appcompat:appcompat's AppCompatDelegate (AAR only): reaches the activity's
// action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;

    private static int sDefaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;
    private final Activity mActivity;
    private ActionBar mActionBar;

    AppCompatDelegate(Activity activity) {
        mActivity = activity;
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar platform = mActivity.getActionBar();
        if (mActionBar == null || mActionBar.mPlatform != platform) {
            mActionBar = new ActionBar(platform);
        }
        return mActionBar;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        mActivity.setActionBar(toolbar);
        mActionBar = null;
    }

    public void invalidateOptionsMenu() {
        mActivity.invalidateOptionsMenu();
    }

    public static void setDefaultNightMode(int mode) {
        sDefaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return sDefaultNightMode;
    }

    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
    }
}
