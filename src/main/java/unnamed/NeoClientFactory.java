package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.neo.core.Neo;

public final class NeoClientFactory implements Factory<NeoHolder> {
    private final Provider<Neo> neoProvider;

    private NeoClientFactory(Provider<Neo> provider) {
        this.neoProvider = provider;
    }

    public static NeoClientFactory create(Provider<Neo> provider) {
        return new NeoClientFactory(provider);
    }

    @Override
    public final NeoHolder get() {
        // Builds a new NeoHolder per call around whatever the Neo provider returns then.
        return new NeoHolder(neoProvider.get());
    }
}
