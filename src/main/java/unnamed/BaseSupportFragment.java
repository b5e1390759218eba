package unnamed;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/** The settings screens' base: a preference list that can show an empty state. */
public abstract class BaseSupportFragment extends PreferenceFragmentCompat {
    public abstract void onEmptyState();

    /** The settings screens build their own views or load their own preferences: none are set here. */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }
}
