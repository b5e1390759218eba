/*
 * Builds a fresh GlideImageLoader on every get(). It uses the provider's Context, afo.ah applied
 * to that same Context, and a new ImageLoaderOptions, and keeps no instance between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.content.Context;

public final class ProvideChatManagerFactory implements Factory<ImageLoader> {
    private final ImageLoaderModule module;
    private final Provider<Context> contextProvider;

    private ProvideChatManagerFactory(ImageLoaderModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ProvideChatManagerFactory create(ImageLoaderModule module, Provider<Context> contextProvider) {
        return new ProvideChatManagerFactory(module, contextProvider);
    }

    @Override
    public final ImageLoader get() {
        Context ctx = (Context) this.contextProvider.get();
        // Since new never yields null, checkNotNull cannot fail here; any error comes from the
        // constructor or from afo.ah.
        return (ImageLoader) Preconditions.checkNotNull(new GlideImageLoader(ctx, afo.ah(ctx), new ImageLoaderOptions()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
