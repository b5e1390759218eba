package unnamed;

/**
 * Holds one EndState. It starts as a new EndState, and clear replaces the value with another new
 * one instead of null. setValue stores copy() under the lock, but getValue returns the stored
 * object itself, so a caller's edits to it change the cached state.
 */
public final class EndCache {
    private EndState value = new EndState();
    private final DeferredFactory deferredFactory;

    public EndCache(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    public final synchronized void setValue(EndState value) {
        this.value = value.copy();
    }

    public final synchronized EndState getValue() {
            return this.value;
    }

    public final synchronized void clear() {
        this.value = new EndState();
    }
}
