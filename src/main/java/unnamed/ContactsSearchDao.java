/*
 * Full-text search over the contacts tables, built on the ORM base repository. rebuildFtsIndex
 * refills contacts_fts from the index columns of contacts inside a transaction. queryContacts
 * matches text against that table, left-joins phone data and returns a raw cursor. normalizeQuery
 * turns user text into a prefix query for the match.
 */
package unnamed;

import javax.inject.Provider;
import android.database.Cursor;

import com.annimon.stream.Optional;
import com.elrefen.contacts.storage.domain.ContactDO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContactsSearchDao extends OrmRepository<ContactDO, String> {
    private final Database database;
    public final Provider<PhoneContactCursorReader> contactsPreferences;

    public ContactsSearchDao(
        Database database,
        Provider<PhoneContactCursorReader> contactsPreferences,
        DatabaseHelperProvider databaseHelperProvider,
        DatabaseContext databaseContext,
        StorageChangeNotifier contentSubscription,
        ResettableFlag avatarsMigrationFlag) {

        super(databaseHelperProvider, ContactDO.class, databaseContext, contentSubscription, avatarsMigrationFlag);
        this.database = database;
        this.contactsPreferences = contactsPreferences;
    }

    /**
     * Empties contacts_fts, then copies each contact's id, data_for_index and data_for_index_t9
     * into cid, content and content_t9. If either statement throws, setTransactionSuccessful is
     * skipped and endTransaction still runs in finally.
     */
    public final void rebuildFtsIndex() {
        TrackedDatabase trackedDatabase = createConnectionSource();

        try {
            trackedDatabase.database.beginTransactionNonExclusive();
            createConnectionSource().execSQL("DELETE FROM contacts_fts");
            createConnectionSource().execSQL("INSERT INTO contacts_fts (cid , content , content_t9) SELECT id,data_for_index,data_for_index_t9 FROM contacts WHERE id NOT IN (SELECT cid FROM contacts_fts)");
            trackedDatabase.database.setTransactionSuccessful();
        } finally {
            trackedDatabase.endTransaction();
        }

    }

    /**
     * Strips whitespace, '|' and control characters, then puts '*' after each run of word
     * characters so it becomes a prefix term. For example, "Ann Lee" becomes "AnnLee" and then
     * "AnnLee*" before StringUtils2.normalize. A null query throws.
     */
    public static String normalizeQuery(String query) {
        return StringUtils2.normalize(query.replaceAll("[\\s|\\p{C}]+", "")
                .replaceAll("(\\w+)", "$1*").trim());
    }

    /**
     * Joins the conditions with AND. The query text is bound as a parameter, and t9Content matches
     * content_t9 instead of content. The caller owns the returned cursor.
     */
    public final Cursor queryContacts(String query, Collection<String> excludeUserIds, boolean unregisteredOnly, Optional<Integer> maxResults, boolean t9Content, boolean unsorted) {
        StringBuilder whereSelection = new StringBuilder();
        List<String> whereArgs = new ArrayList<>();
        if (!excludeUserIds.isEmpty()) {
            // The ids are escaped and inlined through SqlListBuilder rather than bound as
            // parameters.
            appendCondition(whereSelection, String.format("user_id NOT IN (%s)", SqlListBuilder.joinEscapedList(excludeUserIds)), "AND");
        }
        // Always added, so every later condition is prefixed with AND.
        appendCondition(whereSelection, "contacts.visible = 1", "AND");
        if (query != null && query.length() > 0) {
            appendCondition(whereSelection, t9Content
                    ? "id IN (SELECT cid FROM contacts_fts WHERE content_t9 MATCH ?)"
                    : "id IN (SELECT cid FROM contacts_fts WHERE content MATCH ?)", "AND");
            whereArgs.add(query);
        }

        if (unregisteredOnly) {
            appendCondition(whereSelection, "user_id IS NULL", "AND");
        }

        // An absent maxResults means no limit, and unsorted passes null in place of "id".
        String limit = maxResults.isPresent() ? String.valueOf(maxResults.get()) : null;
        String orderBy = unsorted ? null : "id";

        String[] arg = whereArgs.toArray(new String[whereArgs.size()]);
        TrackedDatabase trackedDatabase = createConnectionSource();
        long initialTime = System.currentTimeMillis();
        // The LEFT JOIN keeps contacts that have no phone rows. The subquery puts phone rows that
        // have a user_id, avatar_hash and avatar_cover_hash ahead of those without.
        Cursor cursor = trackedDatabase.database.query("contacts LEFT JOIN (SELECT DISTINCT(contact_id), user_id, avatar_hash, avatar_cover_hash, raw_value FROM contacts_phones ORDER BY user_id IS NULL, avatar_hash IS NULL, avatar_cover_hash IS NULL) ON id = contact_id",
                ContactsDatabaseContract.columnsForCursor, whereSelection.toString(),
                arg, orderBy, null, "normalized_full_name", limit);
        // Only the query call is timed, from initialTime; reading the cursor later is not counted.
        trackedDatabase.tracker.trackDatabaseAccess(initialTime);
        return cursor;
    }

    /**
     * Puts op in front only when the builder already holds text, so "a" then "b" with AND gives "a
     * AND b".
     */
    private static void appendCondition(StringBuilder whereSelection, String cond, String op) {
        if (whereSelection.length() > 0) {
            whereSelection.append(" ").append(op).append(" ");
        }
        whereSelection.append(cond);
    }
}
