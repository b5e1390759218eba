/*
 * Dagger factory that creates a SystemUtilsHolder from a SystemUtils provider, built through the
 * static create method.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.util.SystemUtils;

public final class SystemUtilsHolderFactory implements Factory<SystemUtilsHolder> {

    private final Provider<SystemUtils> systemUtilsProvider;

    private SystemUtilsHolderFactory(Provider<SystemUtils> systemUtilsProvider) {
        this.systemUtilsProvider = systemUtilsProvider;
    }

    public static SystemUtilsHolderFactory create(Provider<SystemUtils> systemUtilsProvider) {
        return new SystemUtilsHolderFactory(systemUtilsProvider);
    }

    @Override
    public final SystemUtilsHolder get() {
        Provider<SystemUtils> systemUtilsProvider = this.systemUtilsProvider;
        // Each get produces a new holder and calls the provider again.
        return new SystemUtilsHolder(systemUtilsProvider.get());
    }
}
