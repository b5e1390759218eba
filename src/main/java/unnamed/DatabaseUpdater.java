/*
 * Holds the sub-updaters handed over by its factory and forwards a set of table entries to a
 * lazily built ConversationChangeHandler. Only that handler is deferred; the other updaters arrive
 * already constructed and are exposed as public fields.
 */
package unnamed;

import dagger.Lazy;

import java.util.Set;

public final class DatabaseUpdater {

    public final SchemaInitializer schemaInitializer;
    /**
     * Wrapped in Lazy so the change handler is not built until runUpdates first needs it.
     */
    private final Lazy<ConversationChangeHandler> tableUpdater;
    public final Version48Updater version48Updater;
    public final LegacyUpdater legacyUpdater;
    public final SharedPrefsUpdater sharedPrefsUpdater;
    public final SqlUtilsUpdater sqlUtilsUpdater;
    public final ContactsSchemaUpdater contactsSchemaUpdater;
    public final CloudContactsUpdater cloudContactsUpdater;
    public final MessagesUpdater messagesUpdater;
    public final IndexUpdater indexUpdater;


    public DatabaseUpdater(SchemaInitializer schemaInitializer, Lazy<ConversationChangeHandler> tableUpdater, Version48Updater version48Updater, LegacyUpdater legacyUpdater, SharedPrefsUpdater sharedPrefsUpdater, SqlUtilsUpdater sqlUtilsUpdater, ContactsSchemaUpdater contactsSchemaUpdater, CloudContactsUpdater cloudContactsUpdater, MessagesUpdater messagesUpdates, IndexUpdater indexUpdater) {
        this.schemaInitializer = schemaInitializer;
        this.tableUpdater = tableUpdater;
        this.version48Updater = version48Updater;
        this.legacyUpdater = legacyUpdater;
        this.sharedPrefsUpdater = sharedPrefsUpdater;
        this.sqlUtilsUpdater = sqlUtilsUpdater;
        this.contactsSchemaUpdater = contactsSchemaUpdater;
        this.cloudContactsUpdater = cloudContactsUpdater;
        this.messagesUpdater = messagesUpdates;
        this.indexUpdater = indexUpdater;
    }


    /**
     * Calls get on the Lazy each time: the first call builds the handler and later calls reuse it.
     * The given set is then passed unchanged to handleChanges.
     */
    public final void runUpdates(Set<TableEntry> tables) {
        tableUpdater.get().handleChanges(tables);

    }
}
