/*
 * Watches sets of table changes and clears the stored last-activity fetch timestamp when the
 * Conversations table reports a change of type 3.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ConversationChangeHandler {

    ConversationChangeHandler(PreferenceStore preferenceStore) {
        this.stringDecoder = preferenceStore;
    }

    private final PreferenceStore stringDecoder;

    public final void handleChanges(Set<TableEntry> set) {
        Intrinsics.checkParameterIsNotNull(set, "changes");
        // A null set fails the Kotlin not-null check above; an empty set returns here without
        // touching preferences.
        if (set instanceof Collection && ((Collection) set).isEmpty() ||
                !set.iterator().hasNext()) {
            return;
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            TableEntry next = (TableEntry) it.next();
            // One matching entry is enough: the key is removed once and the loop stops.
            if (Intrinsics.areEqual(next.tableName, "Conversations") && next.type == 3) {
                stringDecoder.sharedPreferences.edit()
                        .remove("lastActivityFetchedXmppTimestamp").apply();
                return;
            }
        }
    }
}
