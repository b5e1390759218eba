/*
 * Keeps only the most recent saved value in memory; save overwrites it, clear empties it, and
 * nothing is persisted.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class InMemoryStagingVersionStore implements StagingVersionStore {

    private Optional<StagingVersionValue> value = Optional.empty();

    @Override
    public final void save(StagingVersionValue stagingVersion) {
        value = Optional.of(stagingVersion);
    }

    @Override
    public final void clear() {
        value = Optional.empty();
    }
}
