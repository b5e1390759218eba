package com.elrefen.messenger.voip;

import android.content.Context;

import com.elrefen.messenger.audio.AudioSystem;
import unnamed.CallDialogLauncher;
import unnamed.HangUpCallAction;
import unnamed.RxSchedulerPlugins;
import unnamed.VoipServiceConnector;

/**
 * What the call screens act through: the audio route, the bound call service, hanging up and
 * starting calls. A screen that shows the call follows the call's state as its user sees it.
 */
public final class CallController {

    /**
     * A screen that shows what the user is told about the call: connecting, or why it cannot go on
     * (no connectivity, no bridged-call minutes, a number that cannot be called this way), with or
     * without a fallback to the phone's own call.
     */
    public interface VisualCallStateListener {

        enum UICallState {
            SIGNALING_CONNECTING,
            NO_CONNECTIVITY_WITH_FALLBACK,
            NO_CONNECTIVITY_WITHOUT_FALLBACK,
            NO_BRIDGING_CALLS_MINUTES_WITH_FALLBACK,
            NO_BRIDGING_CALLS_MINUTES_WITHOUT_FALLBACK,
            BRIDGING_UNSUPPORTED_NUMBER,
            APP2APP_UNSUPPORTED_NUMBER_WITH_FALLBACK,
            APP2APP_UNSUPPORTED_NUMBER_WITHOUT_FALLBACK,
            CALL_COMPLETED
        }

        void updateUiCallState(UICallState uiCallState);
    }

    public final Context context;
    public final AudioSystem callAudioRouter;
    public final VoipServiceConnector serviceConnector;
    public final HangUpCallAction hangUpCallAction;
    public final CallDialogLauncher callDialogLauncher;
    public final RxSchedulerPlugins schedulers;

    public CallController(Context context, AudioSystem callAudioRouter, VoipServiceConnector serviceConnector,
                          HangUpCallAction hangUpCallAction, CallDialogLauncher callDialogLauncher,
                          RxSchedulerPlugins schedulers) {
        this.context = context;
        this.callAudioRouter = callAudioRouter;
        this.serviceConnector = serviceConnector;
        this.hangUpCallAction = hangUpCallAction;
        this.callDialogLauncher = callDialogLauncher;
        this.schedulers = schedulers;
    }
}
