/*
 * Supplies the ContentResolver of the injected Context. The resolver is looked up again on every
 * get() call rather than stored.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.ContentResolver;
import android.content.Context;

public final class ContentResolverFactory implements Factory<ContentResolver> {
    private final LegacyAndroidModule module;
    private final Provider<Context> contextProvider;

    public ContentResolverFactory(LegacyAndroidModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ContentResolver get() {
        // A null resolver becomes a NullPointerException carrying this message instead of reaching
        // the caller.
        return (ContentResolver) Preconditions
          .checkNotNull(this.contextProvider.get().getContentResolver(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
