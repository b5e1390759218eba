/*
 * Wraps the cache-cleaning storage for injection; it only keeps the storage reference and adds no
 * behaviour of its own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CleanWebViewCachesRepository {
    public final CleanWebViewCachesKeyValueStorage storage;

    public CleanWebViewCachesRepository(CleanWebViewCachesKeyValueStorage cleanWebViewCachesKeyValueStorage) {
        Intrinsics.checkParameterIsNotNull(cleanWebViewCachesKeyValueStorage, "storage");
        this.storage = cleanWebViewCachesKeyValueStorage;
    }
}
