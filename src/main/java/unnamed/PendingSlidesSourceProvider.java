/*
 * Dagger binding that exposes a PendingSlidesLoader as the PendingSlidesSource interface.
 * provideSource returns the same loader it receives and throws a NullPointerException with the
 * given message when that loader is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PendingSlidesSourceProvider implements Factory<PendingSlidesSource> {
    private Provider<PendingSlidesLoader> pendingSlidesLoaderProvider;

    @Override
    public PendingSlidesSource get() {
        return provideSource((PendingSlidesLoader) this.pendingSlidesLoaderProvider.get());
    }

    public static PendingSlidesSource provideSource(PendingSlidesLoader pendingSlidesLoader) {
        return (PendingSlidesSource) Preconditions.checkNotNull(pendingSlidesLoader, "Cannot return null from a non-@Nullable @Provides method");
    }
}
