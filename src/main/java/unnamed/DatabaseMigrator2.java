package unnamed;

/**
 * One of the database's schema parts that SchemaInitializer is handed; nothing calls it yet.
 */
public final class DatabaseMigrator2 {
}
