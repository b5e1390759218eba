/*
 * Holds the promise of a disk cache named "callSavingCache", opened once at construction.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class SavingCacheCall {
    public final Promise<DiskCache, Void, Void> savingCache;

    public SavingCacheCall(DiskCacheProvider diskCacheProvider) {
        this.savingCache = diskCacheProvider.open("callSavingCache", 1, 104857600L);
    }
}
