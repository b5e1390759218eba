package unnamed;

import com.annimon.stream.Optional;

/**
 * Holds one SyncFlags value in memory under the instance lock, passing it through copy() when it
 * is stored and when it is read. It is empty until setValue is called and again after clear, and
 * then getValue returns an empty Optional.
 */
public final class SessionCache {
    private SyncFlags value;
    private final DeferredFactory deferredFactory;

    public SessionCache(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    public final synchronized void setValue(SyncFlags value) {
        this.value = value.copy();
    }

    public final synchronized Optional<SyncFlags> getValue() {
        if (this.value != null) {
//            값이 있을때
            return Optional.of(this.value.copy());
        } else {
//            값이 없을때
            return Optional.empty();
        }
    }

    public final synchronized void clear() {
        this.value = null;
    }
}
