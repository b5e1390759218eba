package unnamed;

import com.elrefen.neo.core.Neo;

public final class NeoClientFactory implements mdq<NeoClient> {
    private final mlg<Neo> neoProvider;

    private NeoClientFactory(mlg<Neo> provider) {
        this.neoProvider = provider;
    }

    public static NeoClientFactory create(mlg<Neo> provider) {
        return new NeoClientFactory(provider);
    }

    @Override
    public final NeoClient get() {
        // Builds a new NeoClient per call around whatever the Neo provider returns then.
        return new NeoClient(neoProvider.get());
    }
}
