/*
 * Stateless Dagger factory shared as one static instance. Each get returns a new no-op service.
 */
package unnamed;

import dagger.internal.Factory;

public final class NoOpFingerprintServiceFactory implements Factory<NoOpFingerprintService> {
    private static final NoOpFingerprintServiceFactory INSTANCE = new NoOpFingerprintServiceFactory();

    public static NoOpFingerprintServiceFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public NoOpFingerprintService get() {
        return new NoOpFingerprintService();
    }
}
