/*
 * A dependency-injection factory that keeps a Neo provider and builds a new
 * NavigationCallbackRepository on every get call, taking from the provider at that moment rather
 * than at creation time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.neo.core.Neo;

public final class NavigationCallbackRepositoryFactory implements Factory<NavigationCallbackRepository> {
    private final Provider<Neo> neoProvider;

    private NavigationCallbackRepositoryFactory(Provider<Neo> neoProvider) {
        this.neoProvider = neoProvider;
    }

    public static NavigationCallbackRepositoryFactory create(Provider<Neo> neoProvider) {
        return new NavigationCallbackRepositoryFactory(neoProvider);
    }

    @Override
    public final NavigationCallbackRepository get() {
        return new NavigationCallbackRepository(this.neoProvider.get());
    }
}
