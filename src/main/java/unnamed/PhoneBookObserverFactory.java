/*
 * Dagger factory that exposes the ContactsSyncScheduler from its provider as the PhoneBookObserver
 * binding; it constructs nothing.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PhoneBookObserverFactory implements Factory<PhoneBookObserver> {
    private final ProvidesModule module;
    private final Provider<ContactsSyncScheduler> provider;

    private PhoneBookObserverFactory(ProvidesModule module2, Provider<ContactsSyncScheduler> provider2) {
        this.module = module2;
        this.provider = provider2;
    }

    @Override
    public PhoneBookObserver get() {
        // If the provider yields null, checkNotNull throws NullPointerException with this message;
        // otherwise the scheduler instance is returned as is.
        return Preconditions.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PhoneBookObserverFactory create(ProvidesModule module2, Provider<ContactsSyncScheduler> provider2) {
        return new PhoneBookObserverFactory(module2, provider2);
    }
}
