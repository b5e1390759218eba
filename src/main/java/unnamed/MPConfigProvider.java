/*
 * Dagger factory that supplies the analytics library's MPConfig after pointing its endpoints at
 * this app's upload endpoint. get() takes the context and the updater from their providers and
 * fetches the config with MPConfig.getInstance. It then changes the config through
 * MixPanelConfigUpdater.update and returns it.
 */
package unnamed;

import android.content.Context;
import com.mixpanel.android.mpmetrics.MPConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MPConfigProvider implements Factory<MPConfig> {
    private final MixPanelModule module;
    private final Provider<Context> contextProvider;
    private final Provider<MixPanelConfigUpdater> updaterProvider;

    public MPConfigProvider(MixPanelModule module, Provider<Context> contextProvider,
                            Provider<MixPanelConfigUpdater> updaterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.updaterProvider = updaterProvider;
    }

    @Override
    public final MPConfig get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<MixPanelConfigUpdater> updaterProvider = this.updaterProvider;
        Context context = contextProvider.get();
        MixPanelConfigUpdater updater = updaterProvider.get();
        MPConfig config = MPConfig.getInstance(context);
        // Runs on every get(), so the endpoints are rewritten each time the config is requested.
        updater.update(config);
        // The null check comes after the update, so a null config would already fail in update's
        // parameter check.
        return Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    }
}
