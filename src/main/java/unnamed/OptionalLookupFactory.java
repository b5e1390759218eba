/*
 * Dagger factory that builds a new OptionalLookupImpl on each get, wrapping the
 * DialSuggestionLookup its provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OptionalLookupFactory implements Factory<OptionalLookupImpl> {
    private final Provider<DialSuggestionLookup> lookupProvider;

    public OptionalLookupFactory(Provider<DialSuggestionLookup> provider) {
        this.lookupProvider = provider;
    }

    @Override
    public final OptionalLookupImpl get() {
        return new OptionalLookupImpl(this.lookupProvider.get());
    }
}
