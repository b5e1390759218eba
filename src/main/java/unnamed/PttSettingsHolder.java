/*
 * Keeps one PttConfig in memory under the instance lock, storing and handing out results of copy()
 * instead of the objects that callers pass or receive. get returns an empty Optional before any
 * save or after clear.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class PttSettingsHolder {
    private final DeferredFactory deferredFactory;
    private PttConfig settings;

    public PttSettingsHolder(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    public final synchronized void save(PttConfig pttConfig) {
        this.settings = pttConfig.copy();
    }

    public final synchronized Optional<PttConfig> get() {
        if (this.settings != null) {
            return Optional.of(this.settings.copy());
        }
        return Optional.empty();
    }

    public final synchronized void clear() {
        this.settings = null;
    }
}
