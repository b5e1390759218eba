// Stand-in for androidx.preference:preference's PreferenceInflater (AAR only), under the name that
// PreferenceManager2 (the tree's copy of PreferenceManager) gives it. Its one call hands it a root
// and no XML source, so there is nothing to add: the hierarchy is the root, or a new empty screen
// of the manager when the root is null.
package unnamed;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

final class PreferenceXmlInflater {
    private final Context context;
    private final PreferenceManager manager;

    PreferenceXmlInflater(Context context, PreferenceManager manager) {
        this.context = context;
        this.manager = manager;
    }

    Preference inflate(Preference root) {
        return root != null ? root : manager.createPreferenceScreen(context);
    }
}
