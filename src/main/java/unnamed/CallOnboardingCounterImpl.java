/*
 * Keeps the count as an int in KeyValueStorage under the outgoingCallDialogRememberOption key.
 * getCount reads it synchronously, loadCountAsync reads it through a Promise, and setCount writes
 * it through a Promise. Both reads fall back to 0 when nothing is stored yet.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class CallOnboardingCounterImpl implements CallOnboardingCounter {
    private final KeyValueStorage storage;

    public CallOnboardingCounterImpl(KeyValueStorage keyValueStorage) {
        this.storage = keyValueStorage;
    }

    @Override
    public final int getCount() {
        return this.storage.getInt(PreferenceKeys.outgoingCallDialogRememberOption, 0);
    }

    @Override
    public final Promise<Integer, Void, Void> loadCountAsync() {
        return this.storage.getIntAsync(PreferenceKeys.outgoingCallDialogRememberOption, 0);
    }

    @Override
    public final Promise<Void, Void, Void> setCount(int i) {
        // The new value replaces any stored one under the same key that getCount and
        // loadCountAsync read.
        return this.storage.putIntAsync(PreferenceKeys.outgoingCallDialogRememberOption, Integer.valueOf(i));
    }
}
