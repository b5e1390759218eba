/*
 * Dagger factory for the PushTokenService binding that builds a new FirebaseTokenService on each
 * get call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushTokenServiceFactory implements Factory<PushTokenService> {
    private final PushModule module;

    private PushTokenServiceFactory(PushModule pushModule) {
        this.module = pushModule;
    }

    public static PushTokenServiceFactory create(PushModule pushModule) {
        return new PushTokenServiceFactory(pushModule);
    }

    @Override
    public final PushTokenService get() {
        // The instance is freshly constructed, so this not-null check cannot fail here.
        return (PushTokenService) Preconditions.checkNotNull((PushTokenService) new FirebaseTokenService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
