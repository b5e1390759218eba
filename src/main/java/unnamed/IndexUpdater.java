package unnamed;

/**
 * One of the database's schema parts that DatabaseUpdater or SchemaInitializer is handed; nothing
 * calls it yet.
 */
public final class IndexUpdater {
}
