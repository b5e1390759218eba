/*
 * Creates an OpenSettings around the Context from its single provider; create is the only way to
 * build the factory, and each get fetches the Context again and returns a new OpenSettings.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class OpenSettingsFactory implements Factory<OpenSettings> {
    private final Provider<Context> contextProvider;

    private OpenSettingsFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final OpenSettings get() {
        return new OpenSettings(this.contextProvider.get());
    }

    public static OpenSettingsFactory create(Provider<Context> provider) {
        return new OpenSettingsFactory(provider);
    }
}
