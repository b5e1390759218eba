/*
 * Dagger factory that returns a freshly constructed Base64Utils on each get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesBase64UtilsFactory implements Factory<Base64Utils> {

    private final SecureSessionModule module;

    private ProvidesBase64UtilsFactory(SecureSessionModule secureSessionModule) {
        this.module = secureSessionModule;
    }

    public static ProvidesBase64UtilsFactory create(SecureSessionModule secureSessionModule) {
        return new ProvidesBase64UtilsFactory(secureSessionModule);
    }

    @Override
    public Base64Utils get() {
        // checkNotNull always passes here, because the value comes straight from a constructor.
        return (Base64Utils) Preconditions.checkNotNull(new Base64Utils(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
