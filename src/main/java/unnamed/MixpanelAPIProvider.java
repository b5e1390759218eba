/*
 * Dagger factory for the analytics API instance. get() first requests the MPConfig from its
 * provider, whose own get() rewrites the endpoints. Only then does it ask MixpanelAPI.getInstance
 * for the instance. Context and config come from providers at call time.
 */
package unnamed;

import android.content.Context;
import com.mixpanel.android.mpmetrics.MPConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MixpanelAPIProvider implements Factory<MixpanelAPI> {
    private final MixPanelModule module;
    private final Provider<Context> contextProvider;
    private final Provider<MPConfig> mpConfigProvider;

    public MixpanelAPIProvider(MixPanelModule module, Provider<Context> contextProvider,
                               Provider<MPConfig> mpConfigProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.mpConfigProvider = mpConfigProvider;
    }

    @Override
    public final MixpanelAPI get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<MPConfig> mpConfigProvider = this.mpConfigProvider;
        Context context = contextProvider.get();
        // the endpoints must be configured before the API instance is created
        mpConfigProvider.get();
        // Fails with this message if the library returns null.
        return Preconditions.checkNotNull(MixpanelAPI.getInstance(context, ""),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
