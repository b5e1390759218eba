package unnamed;

import dagger.internal.Factory;

// Factory class to create instances of DefaultModel
public final class DefaultFactory implements Factory<DefaultModel> {

    // Singleton instance of the factory
    private static final DefaultFactory INSTANCE = new DefaultFactory();

    // Provides access to the singleton instance of DefaultFactory
    public static DefaultFactory getInstance() {
        return INSTANCE;
    }

    // Creates and returns a new DefaultModel instance
    @Override
    public final DefaultModel get() {
        // The factory is a shared singleton, but each get() builds a new DefaultModel.
        return new DefaultModel();
    }
}
