package unnamed;

/**
 * One of the database's schema updaters that DatabaseUpdater holds; it keeps the SQLUtils its
 * factory hands it, and no step of the open helper's upgrade calls it yet.
 */
public final class LegacyUpdater {
    private final SQLUtils sqlUtils;

    public LegacyUpdater(SQLUtils sqlUtils) {
        this.sqlUtils = sqlUtils;
    }
}
