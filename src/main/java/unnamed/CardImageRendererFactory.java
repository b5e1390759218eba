/*
 * Dagger factory that makes a new CardImageRenderer on each get, passing the current Context and
 * ImageLoader from their providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class CardImageRendererFactory implements Factory<CardImageRenderer> {
    private final Provider<Context> contextProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public CardImageRendererFactory(Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.contextProvider = contextProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public final CardImageRenderer get() {
        // Both providers are read on every call, so each renderer gets whatever instances the
        // providers hand out then.
        return new CardImageRenderer(this.contextProvider.get(), this.imageLoaderProvider.get());
    }
}
