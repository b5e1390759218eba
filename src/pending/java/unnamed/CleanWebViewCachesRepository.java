package unnamed;

/**
 * Exposes its storage publicly; it adds no logic on top of it.
 */
public final class CleanWebViewCachesRepository {
    public final CleanWebViewCachesKeyValueStorage storage;

    public CleanWebViewCachesRepository(CleanWebViewCachesKeyValueStorage cleanWebViewCachesKeyValueStorage) {
        mpw.f(cleanWebViewCachesKeyValueStorage, "storage");
        this.storage = cleanWebViewCachesKeyValueStorage;
    }
}
