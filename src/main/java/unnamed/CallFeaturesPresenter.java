/*
 * Holds the latest call flags (muted, speaker, bluetooth, connected) and redraws a
 * CallFeaturesView from them. Callers push state through update or show. refreshView then sets the
 * route controls from the VoIP config, and the call controls from conference support, the finished
 * flag, connectivity and whether the remote list is empty. The listening and deferUpdates flags
 * gate redraws, and CallFeaturesPresenterHandler also respects them when a filter list arrives.
 * pause hides nearly everything until the next update, while finishCall disables the controls,
 * runs a reset task and marks the call finished. The view must be assigned before use.
 */
package unnamed;

import javax.inject.Provider;

public final class CallFeaturesPresenter implements AnimationCallbackHub.AnimationStateListener {

    /**
     * Once finishCall sets it, nothing here clears it, so updateCallControls keeps hiding the mute
     * button from then on.
     */
    public boolean finished;

    public CallFeaturesView view;

    public final VoipFeatures callState;
    public final AnimationCallbackHub callDelegate;
    public final CallTracker scheduler;

    /**
     * Cleared by pause and set again by update; while it is false, the handler skips redraws.
     */
    boolean listening = true;

    /**
     * A Provider rather than a task, so resetState asks for a task each time it runs.
     */
    private final Provider<ResetCallFeaturesTask> updateTask;
    public final SoundsAndFiltersProvider prefs;

    private boolean connected;
    private boolean muted;

    private boolean speakerOn;
    private boolean bluetoothOn;
    /**
     * When true, update stores the flags without redrawing; the field is package-visible so the
     * handler can read it.
     */
    boolean deferUpdates;

    /**
     * Starts true, so call controls stay disabled until the handler delivers a non-empty filter
     * list.
     */
    boolean remoteListEmpty = true;

    public final ToggleMuteAction toggleMuteAction;
    public final ToggleSpeakerAction toggleSpeakerAction;

    public final IsSpeakerOnAction isSpeakerOnAction;
    public final SetSpeakerOnAction setSpeakerOnAction;
    public final SetSpeakerOffAction setSpeakerOffAction;

    public final SetBluetoothOnAction setBluetoothOnAction;
    public final SetBluetoothOffAction setBluetoothOffAction;

    private final VoipState voipState;

    public CallFeaturesPresenter(final VoipState voipState,
                                 final Provider<ResetCallFeaturesTask> updateTask,
                                 final SoundsAndFiltersProvider prefs,
                                 final VoipFeatures callState,
                                 final AnimationCallbackHub callDelegate,
                                 final ToggleMuteAction toggleMuteAction,
                                 final ToggleSpeakerAction toggleSpeakerAction,
                                 final IsSpeakerOnAction isSpeakerOnAction,
                                 final SetSpeakerOnAction setSpeakerOnAction,
                                 final SetSpeakerOffAction setSpeakerOffAction,
                                 final SetBluetoothOnAction setBluetoothOnAction,
                                 final SetBluetoothOffAction setBluetoothOffAction,
                                 final CallTracker scheduler) {
        this.voipState = voipState;
        this.updateTask = updateTask;
        this.prefs = prefs;
        this.callState = callState;
        this.callDelegate = callDelegate;
        this.toggleMuteAction = toggleMuteAction;
        this.toggleSpeakerAction = toggleSpeakerAction;
        this.isSpeakerOnAction = isSpeakerOnAction;
        this.setSpeakerOnAction = setSpeakerOnAction;
        this.setSpeakerOffAction = setSpeakerOffAction;
        this.setBluetoothOnAction = setBluetoothOnAction;
        this.setBluetoothOffAction = setBluetoothOffAction;
        this.scheduler = scheduler;
    }

    @Override
    public void onAnimationStart() {
    }

    /**
     * Order matters: resetState disables the controls and runs the task, then the mute button and
     * controls are cleared, and finished is set last. Any later refreshView therefore hides the
     * mute button.
     */
    public void finishCall() {
        resetState();
        view.hideMuteButton();
        view.clearCallControls();
        finished = true;
    }

    @Override
    public void onAnimationEnd() {
        refreshView();
    }

    /**
     * Controls are disabled before a task is obtained and executed.
     */
    public void resetState() {
        view.disableControls();
        updateTask.get().execute();
    }

    /**
     * The loading argument becomes deferUpdates. With loading true, the flags are stored but not
     * drawn, yet the view is still marked not loading, made visible and shown its controls.
     */
    public void show(final boolean muted,
                     final boolean speakerOn,
                     final boolean bluetoothOn,
                     final boolean connected,
                     final boolean loading) {
        update(muted, speakerOn, bluetoothOn, connected, loading);
        view.setLoading(false);
        view.setVisible(true);
        view.showControls();
    }

    private void storeFlags(final boolean muted,
                            final boolean speakerOn,
                            final boolean bluetoothOn,
                            final boolean connected) {
        this.muted = muted;
        this.speakerOn = speakerOn;
        this.bluetoothOn = bluetoothOn;
        this.connected = connected;
    }

    /**
     * Stops listening and hides the controls; filter results that arrive afterwards do not redraw
     * until update runs again.
     */
    public void pause() {
        listening = false;

        view.hideSpeakerButton();
        view.hideEndButton();
        view.disableControls();
        view.hideRouteControls();
        view.hideMuteButton();
        view.hideCallDetails();
    }

    private void updateRouteControls() {
        // Route controls depend only on this config flag, not on the stored speaker or bluetooth
        // flags.
        if (voipState.getConfig().audioRoutingEnabled) {
            view.showBluetoothControls();
            view.showSpeakerControls();
        } else {
            view.hideRouteControls();
        }
    }

    private void updateCallControls() {
        // Example: conference enabled, not finished, connected, a non-empty list and speaker
        // enabled give enabled controls, the mute button and the retry button. An empty list gives
        // the mute button with the controls disabled.
        boolean isCallActive = callState.isConferenceEnabled() && !finished && connected;
        if (isCallActive) {
            if (remoteListEmpty) {
                view.setEnabled(false);
                view.showMuteButton();
            } else {
                view.setEnabled(true);
                view.showMuteButton();
                if (callState.isSpeakerEnabled()) {
                    view.showRetryButton();
                }
            }
        } else {
            view.hideMuteButton();
        }
    }

    public void update(final boolean muted,
                       final boolean speakerOn,
                       final boolean bluetoothOn,
                       final boolean connected,
                       final boolean deferUpdates) {
        // update always resumes listening, even when it then defers the redraw.
        listening = true;
        this.deferUpdates = deferUpdates;
        storeFlags(muted, speakerOn, bluetoothOn, connected);
        if (!deferUpdates) {
            refreshView();
        }
    }

    /**
     * Order: route controls, call controls, caller name and end button, then the three toggle
     * states taken from the stored flags.
     */
    void refreshView() {
        updateRouteControls();
        updateCallControls();
        view.showCallerName();
        view.showEndButton();

        view.setMuted(muted);
        view.setSpeakerOn(speakerOn);
        view.setBluetoothOn(bluetoothOn);
    }

    /**
     * Rendering contract for the call-feature controls, assigned to the presenter's view field.
     */
    public interface CallFeaturesView {

        void showSpeakerControls();

        void showBluetoothControls();

        void hideRouteControls();

        void showMuteButton();

        void hideMuteButton();

        void clearCallControls();

        void hideCallDetails();

        void showCallerName();

        void hideSpeakerButton();

        void showEndButton();

        void hideEndButton();

        void showRetryButton();

        void disableControls();

        void showControls();

        void setMuted(boolean muted);

        void setSpeakerOn(boolean speakerOn);

        void setBluetoothOn(boolean bluetoothOn);

        void setVisible(boolean show);

        void setEnabled(boolean enable);

        void setShowing(boolean show);

        void setLoading(boolean flag);

        void setStatusText(String text);
    }
}
