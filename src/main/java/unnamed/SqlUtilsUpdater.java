package unnamed;

/**
 * One of the database's schema updaters that DatabaseUpdater holds; it keeps the SQLUtils its
 * factory hands it, and no step of the open helper's upgrade calls it yet.
 */
public final class SqlUtilsUpdater {
    private final SQLUtils sqlUtils;

    public SqlUtilsUpdater(SQLUtils sqlUtils) {
        this.sqlUtils = sqlUtils;
    }
}
