package unnamed;

import android.content.Context;

public final class OpenSettingsFactory implements mdq<OpenSettings> {
    private final mlg<Context> contextProvider;

    private OpenSettingsFactory(mlg<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * Every call creates a new OpenSettings from the context provider's current value.
     */
    @Override
    public final OpenSettings get() {
        return new OpenSettings(this.contextProvider.get());
    }

    public static OpenSettingsFactory create(mlg<Context> provider) {
        return new OpenSettingsFactory(provider);
    }
}
