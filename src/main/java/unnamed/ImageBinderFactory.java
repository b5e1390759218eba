/*
 * Dagger-style factory that returns a new ImageBinder on each get() call, built from the
 * ImageLoader its provider supplies; the static create builds one from a loader the caller already
 * has.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageBinderFactory implements Factory<ImageBinder> {
    private Provider<ImageLoader> imageLoaderProvider;

    public ImageBinderFactory(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static ImageBinder create(ImageLoader imageLoader) {
        return new ImageBinder(imageLoader);
    }

    @Override
    public final ImageBinder get() {
        return new ImageBinder((ImageLoader) this.imageLoaderProvider.get());
    }
}
