/*
 * Exposes a BugsnagConfigAdapter as a BugsnagConfigProvider. get() takes an adapter from
 * implProvider and rejects null before returning it. It returns the same object cast to the
 * interface, so callers never receive null. The constructor is private, so create() is the only
 * way to obtain this factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class BugsnagConfigFactory implements Factory<BugsnagConfigProvider> {
    private final BugsnagModule module;
    private final Provider<BugsnagConfigAdapter> implProvider;

    private BugsnagConfigFactory(BugsnagModule bugsnagModule, Provider<BugsnagConfigAdapter> implProvider) {
        this.module = bugsnagModule;
        this.implProvider = implProvider;
    }

    public static BugsnagConfigFactory create(BugsnagModule module, Provider<BugsnagConfigAdapter> implProvider) {
        return new BugsnagConfigFactory(module, implProvider);
    }

    @Override
    public final BugsnagConfigProvider get() {
        // A null from the provider fails at the Kotlin check on the next line. That check names
        // the value "impl" and throws before the cast.
        BugsnagConfigAdapter impl = this.implProvider.get();
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return (BugsnagConfigProvider) Preconditions.checkNotNull((BugsnagConfigProvider) impl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
