/*
 * Dagger factory that binds Identifiable to the DeviceIdentity from its provider. Each get()
 * returns that same instance, or throws a NullPointerException with the given message if the
 * provider yields null; create() is the only way to build one.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceIdFactory implements Factory<Identifiable> {
    private final NoOpBinding module;
    private final Provider<DeviceIdentity> provider;

    private DeviceIdFactory(NoOpBinding module, Provider<DeviceIdentity> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Identifiable get() {
        return (Identifiable) Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DeviceIdFactory create(NoOpBinding module, Provider<DeviceIdentity> provider) {
        return new DeviceIdFactory(module, provider);
    }
}
