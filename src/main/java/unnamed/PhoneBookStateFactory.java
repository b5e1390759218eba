/*
 * Dagger factory that binds PhoneBookStateSource to PhoneBookStateProvider: get takes the
 * provider's instance and returns it as the interface, after a null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhoneBookStateFactory implements Factory<PhoneBookStateSource> {
    private Provider<PhoneBookStateProvider> phoneBookStateProvider;

    public PhoneBookStateFactory(Provider<PhoneBookStateProvider> phoneBookStateProvider) {
        this.phoneBookStateProvider = phoneBookStateProvider;
    }

    /**
     * checkNotNull throws a NullPointerException with the given message if source is null;
     * otherwise source is returned unchanged.
     */
    public static PhoneBookStateSource provide(PhoneBookStateProvider source) {
        return Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final PhoneBookStateSource get() {
        return provide(this.phoneBookStateProvider.get());
    }
}
