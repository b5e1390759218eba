/*
 * Loads carrier selection settings by waiting on two asynchronous sources, the VoIP flags and the
 * synced "carrierSelectionCodeSettings" entry, and then combining them. load bridges the settings
 * store callbacks into a Deferred and joins both promises with the DeferredManager. The joint
 * result is mapped through buildSettings; when the join fails, the promise resolves with the
 * shared disabled defaults instead. Progress from the join is reduced to nothing.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.voip.domain.VoipFlags;

public final class CarrierSelectionLoader {
    /**
     * Disabled settings returned on failure; the same instance is shared by every failed load.
     */
    private final CarrierSelectionSettings defaultSettings = new CarrierSelectionSettings();
    private final DeferredManager deferredManager;
    private final DeferredFactory deferredFactory;
    public final SyncedSettingsStore settingsStore;
    private final VoipFlagsManager voipFlagsProvider;

    public CarrierSelectionLoader(DeferredManager deferredManager, DeferredFactory deferredFactory, SyncedSettingsStore settingsStore, VoipFlagsManager voipFlagsProvider) {
        this.deferredManager = deferredManager;
        this.deferredFactory = deferredFactory;
        this.settingsStore = settingsStore;
        this.voipFlagsProvider = voipFlagsProvider;
    }

    public final Promise<CarrierSelectionSettings, Void, Void> load() {
        DeferredManager manager = this.deferredManager;
        // Slot order matters: buildSettings reads index 0 as the VoIP flags and index 1 as the
        // stored setting, and slot 1 is filled once its Deferred is wired.
        Promise[] promises = new Promise[]{voipFlagsProvider.fetchFlags(), (Promise) null};
        Deferred2 settingsDeferred = this.deferredFactory.createDeferred();
        // Done resolves and fail rejects the bridge; progress resolves it only when it carries a
        // value.
        this.settingsStore.get("carrierSelectionCodeSettings").onDone((DoneCallback) (PromiseHandlers.Consumer<PreferredWhenAbsentSetting>) settingsDeferred::resolve).onFail((CatchCallback) (CallbackFailure.FailListener<Exception>) settingsDeferred::reject).onProgress((ProgressCallback) ((ProgressCallbacks.Listener<OptionalValue>) optionalValue -> {
            bindSettingsCallback(settingsDeferred, optionalValue);
        }));
        promises[1] = settingsDeferred;
        Promise[] allPromises = promises;
        CarrierSelectionLoader loader = this;
        // pipeFailAll replaces a failure of the join with an already resolved promise of the
        // defaults, so callers receive settings rather than the failure.
        return manager.when(allPromises).then((DeferredChainHandler) ((PromiseHandlers.Transform.Mapper<MultipleResults, CarrierSelectionSettings>)
                multipleResults -> loader.buildSettings(multipleResults)))
                .pipeProgress((ProgressFilter) ((ProgressFilter<MultipleProgress, Void>) value -> {
                    return toVoid(value);
                }))
                .pipeFailAll((DeferredRecoverHandler) ((CallbackFailure.Fail.Callback<MultipleFailure, CarrierSelectionSettings, Void, Void>)
                        rejection -> loader.resolveDefault(rejection)));
    }

    private static void bindSettingsCallback(Deferred2 settingsDeferred, OptionalValue optionalValue) {
        // An empty progress value is ignored, leaving the bridge to be settled by done or fail.
        optionalValue.value.ifPresent((Consumer2<PreferredWhenAbsentSetting>) settingsDeferred::resolve);
    }

    private Promise<CarrierSelectionSettings, Void, Void> resolveDefault(MultipleFailure rejection) {
        return deferredFactory.<CarrierSelectionSettings, Void, Void>createDeferred().resolve(defaultSettings);
    }

    private CarrierSelectionSettings buildSettings(MultipleResults multipleResults) {
        VoipFlags flags = (VoipFlags) multipleResults.get(0).result;
        PreferredWhenAbsentSetting preferredWhenAbsent = (PreferredWhenAbsentSetting) multipleResults.get(1).result;
        // With carrier selection turned off in the flags, the stored preference is ignored and
        // disabled defaults are returned.
        if (flags.carrierSelectionCodeEnabled) {
            String carrierSelectionCode = flags.carrierSelectionCodePreferredCode;
            boolean usePreferredWhenAbsent = preferredWhenAbsent.usePreferredWhenAbsent;
            return new CarrierSelectionSettings(carrierSelectionCode, usePreferredWhenAbsent);
        } else {
            return new CarrierSelectionSettings();
        }
    }

    private static Void toVoid(MultipleProgress value) {
        return null;
    }
}
