/*
 * Supplies the dialed number by calling load on the store inside the injected bundle and returning
 * that promise unchanged.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class PhoneAccountNameProvider implements DialedNumberSource {
    private final NumberStoreBundle provider;

    public PhoneAccountNameProvider(NumberStoreBundle numberStoreBundle) {
        this.provider = numberStoreBundle;
    }

    @Override
    public final Promise<String, Void, Void> getDialedNumber() {
        return this.provider.store.load();
    }
}
