/*
 * Dagger factory that builds a NeoPinnedConversationsInfoProvider from a Neo provider. The
 * constructor is private, so instances come from create. Each get() reads the provider again and
 * builds a new info provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.neo.core.Neo;

public final class PinnedConversationsInfoProviderFactory implements Factory<NeoPinnedConversationsInfoProvider> {
    private final Provider<Neo> neoProvider;

    private PinnedConversationsInfoProviderFactory(Provider<Neo> neoProvider) {
        this.neoProvider = neoProvider;
    }

    public static PinnedConversationsInfoProviderFactory create(
            Provider<Neo> neoProvider) {
        return new PinnedConversationsInfoProviderFactory(neoProvider);
    }

    @Override
    public final NeoPinnedConversationsInfoProvider get() {

        return new NeoPinnedConversationsInfoProvider(
                this.neoProvider.get());
    }
}
