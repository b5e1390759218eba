/*
 * Dagger factory that builds a fresh ConversationChangeHandler on every get(), handing it the
 * PreferenceStore the provider yields at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeHandlerFactory implements Factory<ConversationChangeHandler> {
    private final Provider<PreferenceStore> preferenceStoreProvider;

    private ChangeHandlerFactory(Provider<PreferenceStore> preferenceStoreProvider2) {
        this.preferenceStoreProvider = preferenceStoreProvider2;
    }

    /**
     * The constructor is private, so create is the only way to obtain the factory.
     */
    public static ChangeHandlerFactory create(Provider<PreferenceStore> preferenceStore) {
        return new ChangeHandlerFactory(preferenceStore);
    }

    @Override
    public final ConversationChangeHandler get() {
        return new ConversationChangeHandler(this.preferenceStoreProvider.get());
    }
}
