/*
 * fetchByKey saves the given number into the bundle's store and hands back the promise from that
 * save call.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class RemoteLookupImpl implements RemoteLookup {
    private final NumberStoreBundle provider;

    public RemoteLookupImpl(NumberStoreBundle numberStoreBundle) {
        this.provider = numberStoreBundle;
    }

    @Override
    public final Promise<Void, Void, Void> fetchByKey(String phoneNumber) {
        return this.provider.store.save(phoneNumber);
    }
}
