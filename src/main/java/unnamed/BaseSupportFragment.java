package unnamed;

import androidx.preference.PreferenceFragmentCompat;

/** The settings screens' base: a preference list that can show an empty state. */
public abstract class BaseSupportFragment extends PreferenceFragmentCompat {
    public abstract void onEmptyState();
}
