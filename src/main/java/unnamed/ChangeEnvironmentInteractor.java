/*
 * Switches the app to a named environment in one synchronous pass. It stores the name under
 * TweakId.ENVIRONMENT, passes the MPConfig to the updater, resets the API_SERVER tweak and calls
 * changeEndpoint.change(). The promise it returns is resolved with null before it is returned. An
 * exception from any step leaves execute before the resolve, so callers get the exception instead
 * of a rejected promise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.deferred.Promise;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.mixpanel.android.mpmetrics.MPConfig;

public final class ChangeEnvironmentInteractor implements ChangeEnvironment {
    private final DeferredFactory deferredFactory;
    private final TweakRepository tweakRepository;

    private final ChangeEndpoint changeEndpoint;
    private final MixPanelConfigUpdater mixPanelConfigUpdater;
    private final TweakResetter resetTweaks;
    private final MPConfig mpConfig;

    public ChangeEnvironmentInteractor(DeferredFactory deferredFactory, TweakRepository tweakRepository,
                                      ChangeEndpoint changeEndpoint,
                                      MixPanelConfigUpdater mixPanelConfigUpdater,
                                       TweakResetter resetTweaks,
                                      MPConfig mpConfig) {
        Intrinsics.checkParameterIsNotNull(deferredFactory, "deferredFactory");

        Intrinsics.checkParameterIsNotNull(tweakRepository, "tweakRepository");

        Intrinsics.checkParameterIsNotNull(changeEndpoint, "changeEndpoint");

        Intrinsics.checkParameterIsNotNull(mixPanelConfigUpdater, "mixPanelConfigUpdater");

        Intrinsics.checkParameterIsNotNull(resetTweaks, "resetTweaks");

        Intrinsics.checkParameterIsNotNull(mpConfig, "mpConfig");
        this.deferredFactory = deferredFactory;
        this.tweakRepository = tweakRepository;
        this.changeEndpoint = changeEndpoint;
        this.mixPanelConfigUpdater = mixPanelConfigUpdater;
        this.resetTweaks = resetTweaks;
        this.mpConfig = mpConfig;
    }

    @Override
    public final Promise<Void, Exception, Void> execute(String environment) {
        Intrinsics.checkParameterIsNotNull(environment, "environment");
        Deferred deferred = this.deferredFactory.create();
        // The environment is written first, so any later step that reads ENVIRONMENT from the
        // tweak repository sees the new name.
        this.tweakRepository.putValue(TweakId.ENVIRONMENT, environment);
        this.mixPanelConfigUpdater.update(this.mpConfig);
        // API_SERVER is reset before the endpoint change, so change() runs after the server tweak
        // is back to its reset state.
        this.resetTweaks.resetTweaks(TweakId.API_SERVER);
        this.changeEndpoint.change();
        // No step here is asynchronous, so the promise is never left pending and this method never
        // rejects it.
        deferred.resolve(null);
        Intrinsics.checkExpressionValueIsNotNull(deferred, "result");
        return (Promise)deferred;
    }
}
