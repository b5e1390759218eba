/*
 * Drives the status area of a call bar view. It picks a status string from the call service type,
 * toggles title, text, button and subtitle visibility, and reacts to connectivity changes. The
 * view field must be set before any method that touches it, because none of them checks it for
 * null. Connectivity callbacks are re-posted through a TaskRunner before checkConnection compares
 * the current state with previouslyConnected. A reconnect restarts the network quality monitor
 * against the view, and the end of an animation re-shows the stored status.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.elrefen.messenger.voip.core.VoipCallServiceType;

public final class CallBarStatusPresenter implements VoipConnectivity.StateListener, AnimationCallbackHub.AnimationStateListener {

    public final Resources resources;
    public final NetworkQualityMonitorScheduler serviceController;

    public final CallTracker scheduler;
    public final AnimationCallbackHub callDelegate;
    public final VoipConnectivity callManager;

    private final TaskRunner mainThreadPoster;
    public CallBarView view;
    public String statusText;

    /**
     * Starts true, so being connected at startup does not show a reconnected message; only a
     * disconnected-then-connected sequence does.
     */
    private boolean previouslyConnected = true;

    public CallBarStatusPresenter(final Context context,
                               final NetworkQualityMonitorScheduler networkQualityMonitor,
                               final AnimationCallbackHub callDelegate,
                               final VoipConnectivity callManager,
                               final TaskRunner mainThreadPoster,
                               final CallTracker scheduler) {
        resources = context.getResources();
        this.serviceController = networkQualityMonitor;
        this.callDelegate = callDelegate;
        this.callManager = callManager;
        this.mainThreadPoster = mainThreadPoster;
        this.scheduler = scheduler;
    }

    /**
     * Sets the status text for the type, shows it, hides the subtitle and stops the quality
     * monitor; the monitor is not restarted here.
     */
    public void endCall(final VoipCallServiceType type) {
        updateStatusText(type);
        showStatus();
        view.setSubtitleVisibility(View.GONE);
        serviceController.stop();
    }

    /**
     * Shows the status only when isOnCall is false; otherwise the text is only stored, for
     * onAnimationEnd or a later showStatus to display.
     */
    public void showCall(final boolean isOnCall, final VoipCallServiceType type) {
        updateStatusText(type);
        if (!isOnCall) {
            showStatus();
        }
        view.setSubtitleVisibility(View.GONE);
    }

    /**
     * BRIDGING and APP2APP map to string resources; any other type yields an empty string, so
     * showStatus then displays blank text.
     */
    private void updateStatusText(VoipCallServiceType type) {
        switch (type) {
            case BRIDGING:
                statusText = resources.getString(R.string.voice_call_mocall_native);
                break;
            case APP2APP:
                statusText = resources.getString(R.string.voice_status_ringing_to_telephone);
                break;
            default:
                statusText = "";
        }
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {
        showStatus();
    }

    @Override
    public void onStateChanged() {
        // The check is posted rather than run inline, so it runs on whatever thread the TaskRunner
        // posts to.
        mainThreadPoster.post(this::checkConnection);
    }

    /**
     * Example: the states connected, disconnected, connected give showDisconnected on the second
     * call, then showReconnected plus a monitor restart on the third. Further connected calls
     * change nothing.
     */
    public void checkConnection() {
        if (callManager.isConnected()) {
            if (!previouslyConnected) {
                view.showReconnected();
                stopAndUnregister();
            }
            previouslyConnected = true;
        } else {
            previouslyConnected = false;
            view.showDisconnected();
        }
    }

    /**
     * Stops the monitor before starting it again with the view as its listener, so every start
     * begins from a stopped state.
     */
    public void stopAndUnregister() {
        this.serviceController.stop();
        this.serviceController.start(this.view);
    }

    public void showStatus() {
        view.setTitleVisibility(View.VISIBLE);
        view.setStatusText(statusText);
        view.setTextVisibility(View.VISIBLE);
        view.setButtonsVisibility(View.VISIBLE);
    }

    /**
     * Reverses showStatus for the title, text and buttons while showing the subtitle; INVISIBLE
     * keeps their layout space.
     */
    public void showIdle() {
        view.setButtonsVisibility(View.INVISIBLE);
        view.setSubtitleVisibility(View.VISIBLE);
        view.setTextVisibility(View.INVISIBLE);
        view.setTitleVisibility(View.INVISIBLE);
    }

    /**
     * Callbacks the presenter drives; because it extends VoipQualityListener, the view can also be
     * passed to the quality monitor.
     */
    public interface CallBarView extends VoipQualityListener {

        void showReconnected();

        void showDisconnected();

        void setTextVisibility(int visibility);

        void setTitleVisibility(int visibility);

        void setButtonsVisibility(int visibility);

        void setSubtitleVisibility(int visibility);

        void setStatusText(String statusText);
    }
}
