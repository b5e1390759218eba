// Stand-in for androidx.preference:preference's CollapsiblePreferenceGroupController (AAR only),
// under the name that PreferenceAdapter (the tree's copy of PreferenceGroupAdapter) gives it: which
// preferences of a group are shown. The preference stand-ins carry no count of children to show
// before collapsing, so no group collapses: the list is every visible preference in display order,
// with the children of a visible group that shows them on the same screen, and a visibility change
// of a plain preference needs no rebuild (rebuildOnVisibilityChange stays false).
package unnamed;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import java.util.ArrayList;
import java.util.List;

final class PreferenceHelper {
    final Preference.OnPreferenceChangeInternalListener listener;
    boolean rebuildOnVisibilityChange;

    PreferenceHelper(PreferenceGroup group, Preference.OnPreferenceChangeInternalListener listener) {
        this.listener = listener;
    }

    List<Preference> createVisiblePreferencesList(PreferenceGroup group) {
        List<Preference> visible = new ArrayList<>();
        addVisible(group, visible);
        return visible;
    }

    private static void addVisible(PreferenceGroup group, List<Preference> visible) {
        group.sortPreferences();
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            if (!preference.isVisible()) {
                continue;
            }
            visible.add(preference);
            if (preference instanceof PreferenceGroup && ((PreferenceGroup) preference).isOnSameScreenAsChildren()) {
                addVisible((PreferenceGroup) preference, visible);
            }
        }
    }
}
