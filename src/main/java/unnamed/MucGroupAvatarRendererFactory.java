/*
 * Dagger factory that creates a new MucGroupAvatarRenderer on each get() from the provided
 * ImageLoader; that constructor rejects a null loader through a Kotlin parameter check.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MucGroupAvatarRendererFactory
    implements Factory<MucGroupAvatarRenderer> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public MucGroupAvatarRendererFactory(Provider<ImageLoader> provider) {
        this.imageLoaderProvider = provider;
    }

    @Override
    public final MucGroupAvatarRenderer get() {
        return new MucGroupAvatarRenderer(this.imageLoaderProvider.get());
    }
}
