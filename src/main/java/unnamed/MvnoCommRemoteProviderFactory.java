/*
 * Dagger factory that supplies the MvnoCommRemote interface by pulling a NeoMvnoCommRemote from
 * its provider and returning that same object as the interface type. Each get call asks the
 * provider again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MvnoCommRemoteProviderFactory implements Factory<MvnoCommRemote> {

    private final ServiceModule module;
    private final Provider<NeoMvnoCommRemote> provider;

    private MvnoCommRemoteProviderFactory(ServiceModule serviceModule, Provider<NeoMvnoCommRemote> provider) {
        this.module = serviceModule;
        this.provider = provider;
    }

    public static MvnoCommRemoteProviderFactory create(ServiceModule serviceModule, Provider<NeoMvnoCommRemote> provider) {
        return new MvnoCommRemoteProviderFactory(serviceModule, provider);
    }

    /**
     * The argument is returned itself; a null value throws NullPointerException with this message.
     */
    public static MvnoCommRemote provideMvnoCommRemote(NeoMvnoCommRemote remote) {
        return Preconditions.checkNotNull(remote, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final MvnoCommRemote get() {
        return MvnoCommRemoteProviderFactory.provideMvnoCommRemote(provider.get());
    }
}
