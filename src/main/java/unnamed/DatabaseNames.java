package unnamed;

/**
 * The name of each user's own database file: userId "42" gives "messenger42.db", the name that
 * the logout action deletes.
 */
public final class DatabaseNames {
    public static String getDatabaseName(String userId) {
        return "messenger" + userId + ".db";
    }
}
