package unnamed;

import dagger.internal.Factory;

// Factory class to create instances of VisibilityState
public final class VisibilityStateFactory implements Factory<VisibilityState> {

    // Singleton instance of the factory
    private static final VisibilityStateFactory INSTANCE = new VisibilityStateFactory();

    // Returns the singleton instance of VisibilityStateFactory
    public static VisibilityStateFactory getInstance() {
        return INSTANCE;
    }

    // Creates and returns a new VisibilityState instance
    @Override
    public final VisibilityState get() {
        // There is one shared factory, but every get() returns a fresh VisibilityState, so
        // instances never share state.
        return new VisibilityState();
    }
}
