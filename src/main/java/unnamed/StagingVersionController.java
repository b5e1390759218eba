/*
 * Holds two StagingVersionStore instances and a logger; update writes the given value to
 * enableStore only.
 */
package unnamed;

public final class StagingVersionController {

    private final StagingVersionLogger logStore;

    /**
     * Public, so callers can call save or clear on either store themselves.
     */
    public final StagingVersionStore enableStore;
    public final StagingVersionStore disableStore;


    public StagingVersionController(StagingVersionStore enableStore, StagingVersionStore disableStore,
            StagingVersionLogger logStore) {
        this.enableStore = enableStore;
        this.disableStore = disableStore;
        this.logStore = logStore;
    }

    public final void update(StagingVersionValue value) {
        enableStore.save(value);
    }
}
