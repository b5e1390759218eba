/*
 * Dependency-injection factory built through create, whose get call makes a new NetworkUsersLoader
 * from the current Neo and UserInfoMapper provider values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.neo.core.Neo;

public final class NeoDependentFactory
        implements Factory<NetworkUsersLoader> {
    private final Provider<Neo> neoProvider;
    private final Provider<UserInfoMapper> dependencyProvider;

    private NeoDependentFactory(Provider<Neo> neoProvider, Provider<UserInfoMapper> dependencyProvider) {
        this.neoProvider = neoProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static NeoDependentFactory create(Provider<Neo> neo, Provider<UserInfoMapper> dep) {
        return new NeoDependentFactory(neo, dep);
    }

    @Override
    public final NetworkUsersLoader get() {
        return new NetworkUsersLoader(neoProvider.get(), dependencyProvider.get());
    }
}
