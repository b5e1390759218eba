package unnamed;

/**
 * Holds one CachePolicy in a public field. setInfo stores a new CachePolicy built from the
 * argument's three values, and clear sets the field to null.
 */
public final class InfoCache {
    public CachePolicy info;
    private DeferredFactory deferredFactory;

    public InfoCache(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    public final void setInfo(CachePolicy value) {
        this.info = new CachePolicy(value.enabled,value.maxAgeMillis,value.intervalMillis);
    }

    public final synchronized void clear() {
        this.info = null;
    }
}
