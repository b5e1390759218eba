/*
 * Dagger factory that builds a new CardTextRenderer with the provider's current Context on each
 * get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class CardTextRendererFactory implements Factory<CardTextRenderer> {
    private final Provider<Context> contextProvider;

    public CardTextRendererFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final CardTextRenderer get() {
        return new CardTextRenderer(this.contextProvider.get());
    }
}
