package unnamed;

import com.elrefen.neo.core.Neo;

/**
 * Each get call asks both providers again and builds a separate NetworkUsersLoader, so nothing is
 * cached here.
 */
public final class NeoDependentFactory
        implements mdq<NetworkUsersLoader> {
    private final mlg<Neo> neoProvider;
    private final mlg<UserInfoMapper> dependencyProvider;

    private NeoDependentFactory(mlg<Neo> neoProvider, mlg<UserInfoMapper> dependencyProvider) {
        this.neoProvider = neoProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static NeoDependentFactory create(mlg<Neo> neo, mlg<UserInfoMapper> dep) {
        return new NeoDependentFactory(neo, dep);
    }

    @Override
    public final NetworkUsersLoader get() {
        return new NetworkUsersLoader(neoProvider.get(), dependencyProvider.get());
    }
}
