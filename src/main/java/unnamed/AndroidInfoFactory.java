/*
 * Hands out a new AndroidInfo on each get() with no dependencies, and the null check is a
 * formality because new never yields null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidInfoFactory implements Factory<AndroidInfo> {
    private final LegacyAndroidModule module;

    public AndroidInfoFactory(LegacyAndroidModule module) {
        this.module = module;
    }

    @Override
    public final AndroidInfo get() {
        return (AndroidInfo) Preconditions
          .checkNotNull(new AndroidInfo(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
