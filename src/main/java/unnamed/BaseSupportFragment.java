package unnamed;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/** The settings screens' base: a preference list that can show an empty state. */
public abstract class BaseSupportFragment extends PreferenceFragmentCompat {
    public abstract void onEmptyState();

    /** The settings screens build their own views or load their own preferences (loadPreferences). */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        loadPreferences();
    }

    /** A screen that shows a preference XML (getPreferencesResId) sets it here; the others none. */
    public void loadPreferences() {
    }

    protected int getPreferencesResId() {
        return 0;
    }
}
