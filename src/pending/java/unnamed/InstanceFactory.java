/*
 * Implements a stateless factory, exposed as one shared instance, that builds a new `SwrveAdapter`
 * on every `get()` call.
 */
package unnamed;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<SwrveAdapter> {

    private final static InstanceFactory INSTANCE = new InstanceFactory();

    /**
     * Returns the same instance on every call; the instance holds no state.
     */
    public final static InstanceFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final SwrveAdapter get() {
        // Each call creates a new adapter.
        return new SwrveAdapter();
    }
}
