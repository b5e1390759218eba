/*
 * Dagger factory with a public constructor that hands out a StringSetter as the StringStore
 * binding.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedStringStoreFactory implements Factory<StringStore> {
    private final ProvidersModule module;
    private final Provider<StringSetter> provider;

    public ProvidedStringStoreFactory(ProvidersModule module, Provider<StringSetter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final StringStore get() {
        // The value is null-checked before the cast, so null fails with the message and an object
        // that is not a StringStore fails with ClassCastException.
        return (StringStore) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
