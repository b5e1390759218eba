/*
 * Builds DatabaseUpdater instances from ten injected providers, one per constructor argument.
 * create stores the providers. Each get call asks every provider for a value and constructs a
 * fresh DatabaseUpdater, so no updater is cached here. The providers are held in the order the
 * DatabaseUpdater constructor takes them, and get passes them positionally in that order.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each field is a provider rather than a value, so nothing is built until get runs.
 */
public final class DatabaseUpdaterFactory implements Factory<DatabaseUpdater> {
    private final Provider<SchemaInitializer> schemaInitializer;
    /**
     * Kept as a Provider so get can wrap it with DoubleCheck.lazy instead of calling it. A new
     * Lazy wrapper is made per get call, so the memoized handler belongs to one DatabaseUpdater.
     */
    private final Provider<ConversationChangeHandler> tableUpdater;
    private final Provider<Version48Updater> version48Updater;
    private final Provider<LegacyUpdater> legacyUpdater;
    private final Provider<SharedPrefsUpdater> sharedPrefsUpdater;
    private final Provider<SqlUtilsUpdater> sqlUtilsUpdater;
    private final Provider<ContactsSchemaUpdater> contactsSchemaUpdater;
    private final Provider<CloudContactsUpdater> cloudContactsUpdater;
    private final Provider<MessagesUpdater> messagesUpdater;
    private final Provider<IndexUpdater> indexUpdater;

    /**
     * Private, so instances are made only through create.
     */
    private DatabaseUpdaterFactory(Provider<SchemaInitializer> schemaInitializer, Provider<ConversationChangeHandler> tableUpdater, Provider<Version48Updater> version48Updater, Provider<LegacyUpdater> legacyUpdater, Provider<SharedPrefsUpdater> sharedPrefsUpdater, Provider<SqlUtilsUpdater> sqlUtilsUpdater, Provider<ContactsSchemaUpdater> contactsSchemaUpdater, Provider<CloudContactsUpdater> cloudContactsUpdater, Provider<MessagesUpdater> messagesUpdater, Provider<IndexUpdater> indexUpdater) {
        this.schemaInitializer = schemaInitializer;
        this.tableUpdater = tableUpdater;
        this.version48Updater = version48Updater;
        this.legacyUpdater = legacyUpdater;
        this.sharedPrefsUpdater = sharedPrefsUpdater;
        this.sqlUtilsUpdater = sqlUtilsUpdater;
        this.contactsSchemaUpdater = contactsSchemaUpdater;
        this.cloudContactsUpdater = cloudContactsUpdater;
        this.messagesUpdater = messagesUpdater;
        this.indexUpdater = indexUpdater;
    }

    /**
     * Takes the providers in constructor order and neither checks nor calls them.
     */
    public static DatabaseUpdaterFactory create(Provider<SchemaInitializer> schemaInitializer, Provider<ConversationChangeHandler> tableUpdater, Provider<Version48Updater> version48Updater, Provider<LegacyUpdater> legacyUpdater, Provider<SharedPrefsUpdater> sharedPrefsUpdater, Provider<SqlUtilsUpdater> sqlUtilsUpdater, Provider<ContactsSchemaUpdater> contactsSchemaUpdater, Provider<CloudContactsUpdater> cloudContactsUpdater, Provider<MessagesUpdater> messagesUpdater, Provider<IndexUpdater> indexUpdater) {
        return new DatabaseUpdaterFactory(schemaInitializer, tableUpdater, version48Updater, legacyUpdater, sharedPrefsUpdater, sqlUtilsUpdater, contactsSchemaUpdater, cloudContactsUpdater, messagesUpdater, indexUpdater);
    }

    /**
     * Returns a new instance on every call. Whether the sub-updaters inside are shared depends on
     * the scope of the providers passed to create.
     */
    @Override
    public final DatabaseUpdater get() {
        // Only tableUpdater goes through DoubleCheck.lazy, matching the Lazy field in
        // DatabaseUpdater. All other providers are called here, so building one updater builds
        // every sub-updater too.
        return new DatabaseUpdater(this.schemaInitializer.get(), DoubleCheck.lazy(this.tableUpdater), this.version48Updater.get(), this.legacyUpdater.get(), this.sharedPrefsUpdater.get(), this.sqlUtilsUpdater.get(), this.contactsSchemaUpdater.get(), this.cloudContactsUpdater.get(), this.messagesUpdater.get(), this.indexUpdater.get());
    }
}
