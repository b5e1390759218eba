/*
 * Stores the next refresh time as a long in KeyValueStorage under one preference key, and reads it
 * back with a default of 0.
 */
package unnamed;

public final class RefreshIntervalStore implements TimestampStore {
    private final KeyValueStorage settings;

    public RefreshIntervalStore(KeyValueStorage settings) {
        this.settings = settings;
    }

    @Override
    public final long getTimestamp() {
        return settings.getLong(PreferenceKeys.repositoryNextRefreshTimestamp, 0L);
    }

    @Override
    public final void setTimestamp(long timestamp) {
        settings.setLong(PreferenceKeys.repositoryNextRefreshTimestamp, timestamp);
    }

    @Override
    public final boolean isTimestampSet() {
        // 0 means no timestamp, so a stored value of 0 also reads as unset.
        return getTimestamp() != 0L;
    }
}
