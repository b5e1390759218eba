package unnamed;

import dagger.internal.Factory;

public final class SingletonFactory2
        implements Factory<ImageStorage> {
    /**
     * Shared factory instance, yet each get returns a new ImageStorage.
     */
    private static final SingletonFactory2 INSTANCE = new SingletonFactory2();

    public static SingletonFactory2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final ImageStorage get() {
        return new ImageStorage();
    }
}
