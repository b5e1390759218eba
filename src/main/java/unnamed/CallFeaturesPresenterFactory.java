/*
 * Dagger factory that creates a new CallFeaturesPresenter on each get() call from thirteen
 * providers. They cover VoIP state, settings, call features, the animation hub, the mute, speaker
 * and bluetooth actions, and the call tracker. Twelve of the providers are resolved inside get(),
 * so each presenter holds fixed instances of those. The ResetCallFeaturesTask provider alone is
 * passed through unresolved, so the presenter requests a task each time resetState runs rather
 * than capturing one at construction. The constructor only stores the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallFeaturesPresenterFactory implements Factory<CallFeaturesPresenter> {
    private final Provider<VoipState> stateProvider;
    /**
     * Kept as a Provider and handed to the presenter as is; get() never resolves it.
     */
    private final Provider<ResetCallFeaturesTask> updateTaskProvider;

    /**
     * Supplies the SoundsAndFiltersProvider that the presenter stores as prefs.
     */
    private final Provider<SoundsAndFiltersProvider> settingsProvider;
    private final Provider<VoipFeatures> callStateProvider;
    private final Provider<AnimationCallbackHub> callDelegateProvider;

    private final Provider<ToggleMuteAction> toggleMuteActionProvider;
    private final Provider<ToggleSpeakerAction> toggleSpeakerActionProvider;

    private final Provider<IsSpeakerOnAction> isSpeakerOnActionProvider;
    private final Provider<SetSpeakerOnAction> setSpeakerOnActionProvider;
    private final Provider<SetSpeakerOffAction> setSpeakerOffActionProvider;

    private final Provider<SetBluetoothOnAction> setBluetoothOnActionProvider;
    private final Provider<SetBluetoothOffAction> setBluetoothOffActionProvider;

    private final Provider<CallTracker> schedulerProvider;

    public CallFeaturesPresenterFactory(final Provider<VoipState> stateProvider,
                                        final Provider<ResetCallFeaturesTask> updateTaskProvider,
                                        final Provider<SoundsAndFiltersProvider> settingsProvider,
                                        final Provider<VoipFeatures> callStateProvider,
                                        final Provider<AnimationCallbackHub> callDelegateProvider,
                                        final Provider<ToggleMuteAction> toggleMuteActionProvider,
                                        final Provider<ToggleSpeakerAction> toggleSpeakerActionProvider,
                                        final Provider<IsSpeakerOnAction> isSpeakerOnActionProvider,
                                        final Provider<SetSpeakerOnAction> setSpeakerOnActionProvider,
                                        final Provider<SetSpeakerOffAction> setSpeakerOffActionProvider,
                                        final Provider<SetBluetoothOnAction> setBluetoothOnActionProvider,
                                        final Provider<SetBluetoothOffAction> setBluetoothOffActionProvider,
                                        final Provider<CallTracker> schedulerProvider) {
        this.stateProvider = stateProvider;
        this.updateTaskProvider = updateTaskProvider;
        this.settingsProvider = settingsProvider;
        this.callStateProvider = callStateProvider;
        this.callDelegateProvider = callDelegateProvider;
        this.toggleMuteActionProvider = toggleMuteActionProvider;
        this.toggleSpeakerActionProvider = toggleSpeakerActionProvider;
        this.isSpeakerOnActionProvider = isSpeakerOnActionProvider;
        this.setSpeakerOnActionProvider = setSpeakerOnActionProvider;
        this.setSpeakerOffActionProvider = setSpeakerOffActionProvider;
        this.setBluetoothOnActionProvider = setBluetoothOnActionProvider;
        this.setBluetoothOffActionProvider = setBluetoothOffActionProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * The argument order follows the presenter constructor: the state provider feeds VoipState and
     * the settings provider feeds prefs.
     */
    @Override
    public CallFeaturesPresenter get() {
        // updateTaskProvider is passed without get(), matching the constructor's Provider
        // parameter. Each call returns a distinct presenter with its own flags and view field.
        return new CallFeaturesPresenter(stateProvider.get(),
                                         updateTaskProvider,
                                         settingsProvider.get(),
                                         callStateProvider.get(),
                                         callDelegateProvider.get(),
                                         toggleMuteActionProvider.get(),
                                         toggleSpeakerActionProvider.get(),
                                         isSpeakerOnActionProvider.get(),
                                         setSpeakerOnActionProvider.get(),
                                         setSpeakerOffActionProvider.get(),
                                         setBluetoothOnActionProvider.get(),
                                         setBluetoothOffActionProvider.get(),
                                         schedulerProvider.get());
    }
}
