package unnamed;

import com.elrefen.neo.core.Neo;

public final class NeoClientFactory implements mdq<NeoHolder> {
    private final mlg<Neo> neoProvider;

    private NeoClientFactory(mlg<Neo> provider) {
        this.neoProvider = provider;
    }

    public static NeoClientFactory create(mlg<Neo> provider) {
        return new NeoClientFactory(provider);
    }

    @Override
    public final NeoHolder get() {
        // Builds a new NeoHolder per call around whatever the Neo provider returns then.
        return new NeoHolder(neoProvider.get());
    }
}
