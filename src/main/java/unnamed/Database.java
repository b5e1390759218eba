package unnamed;

/**
 * The contacts database that ContactsSearchDao is handed (DatabaseFactory builds one per get); the
 * dao reaches its tables through its OrmRepository connection, so nothing is read from it.
 */
public final class Database {
}
