/*
 * Dagger factory that builds a new CardComponentViewFactory on each get call, using the Context
 * the provider gives at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class CardComponentViewFactoryProvider implements Factory<CardComponentViewFactory> {
    private final Provider<Context> contextProvider;

    public CardComponentViewFactoryProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final CardComponentViewFactory get() {
        return new CardComponentViewFactory(this.contextProvider.get());
    }
}
