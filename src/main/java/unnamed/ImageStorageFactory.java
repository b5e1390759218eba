/*
 * Factory with one shared instance from getInstance; every get call returns a new ImageStorage
 * from its no-argument constructor.
 */
package unnamed;

import dagger.internal.Factory;

public final class ImageStorageFactory
        implements Factory<ImageStorage> {
    private static final ImageStorageFactory INSTANCE = new ImageStorageFactory();

    public static ImageStorageFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final ImageStorage get() {
        return new ImageStorage();
    }
}
