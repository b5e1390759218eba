// Stand-in for androidx.appcompat:appcompat's AppCompatActivity (AAR only): a FragmentActivity whose
// support action bar is the platform action bar (or a Toolbar set as the action bar).
package androidx.appcompat.app;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private AppCompatDelegate mDelegate;

    public AppCompatDelegate getDelegate() {
        if (mDelegate == null) {
            mDelegate = new AppCompatDelegate(this);
        }
        return mDelegate;
    }

    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        getDelegate().setSupportActionBar(toolbar);
    }

    public boolean onSupportNavigateUp() {
        return onNavigateUp();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        ActionBar ab = getSupportActionBar();
        return item.getItemId() == android.R.id.home && ab != null
                && (ab.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0 && onSupportNavigateUp();
    }
}
