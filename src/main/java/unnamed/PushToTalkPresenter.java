/*
 * Bridges a RecordingPresenter to a PushToTalkListener. It creates the recording presenter,
 * registers itself as its callbacks and forwards recording events to the listener. It sets the
 * shared pause state around a recording, records tutor mastery on a long enough clip and passes
 * that clip on with the selected voice filter's id, and may show a tutorial tooltip on pause.
 * listener must be set before any callback arrives, since the callbacks call it without a null
 * check.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.push2talk.ui.PushToTalkTutor;

public final class PushToTalkPresenter implements RecordingPresenter.RecordingCallbacks {
    public final RecordingPresenter pushToTalk;
    public final PushToTalkTutor    tutor;
    private final VoiceFilterList   contactSource;
    private final PauseCallback     sessionState;
    public        PushToTalkListener listener;

    public PushToTalkPresenter(MainThreadPoster mainThreadPoster, Handler handler,
            AudioRecorder audioRecorder, PauseCallback pauseCallback,
            PushToTalkTutor pushToTalkTutor, VoiceFilterList voiceFilterList) {
        this.sessionState = pauseCallback;
        this.contactSource = voiceFilterList;
        this.tutor = pushToTalkTutor;

        this.pushToTalk = new RecordingPresenter(mainThreadPoster, handler, audioRecorder);
        this.pushToTalk.callbacks = this;
    }

    @Override
    public final void onStop() {
        // The session stays paused until onSend clears it; onCancel does not touch it.
        sessionState.setPaused(true);

        listener.onStart();
    }

    @Override
    public final void onProgress(int elapsedMillis, int maxSeconds) {
        listener.onProgress(elapsedMillis, maxSeconds);
    }

    @Override
    public final void onFileReady(String tempFilePath, int durationSeconds) {
        // Clips with a durationSeconds of 1000 or less are dropped with no listener call. For
        // example, 1500 is passed on and 800 is not.
        if (durationSeconds > 1000) {
            // Mastery is stored once and cached on the tutor, so later clips skip the storage
            // write.
            if (!Boolean.TRUE.equals(tutor.recordingMastered)) {
                tutor.flagStorage.enable(TutorFlag.RECORDING_MASTERED);
                tutor.recordingMastered = Boolean.TRUE;
            }

            String contactId = null;
            // With no selected filter, the clip carries a null contact id.
            if (contactSource.getSelected() != null) {
                contactId = contactSource.getSelected().getId();
            }

            listener.onRecorded(new AudioClipInfo(tempFilePath, durationSeconds, contactId));
        }
    }

    @Override
    public final void onCancel() {
        listener.onCancel();
    }

    @Override
    public final void onSend() {
        listener.onStop();
        sessionState.setPaused(false);
    }

    @Override
    public final void onPause() {
        if (tutor.anchorView != null) {
            boolean tutorEnabled = tutor.settings.isTutorEnabled();
            boolean show = false;
            // The tooltip is considered only when the tutor is enabled and no tooltip is currently
            // showing; alwaysShow bypasses the mastery check.
            if (tutorEnabled && (tutor.tooltip == null || !tutor.tooltip.isShown())) {
                if (!PushToTalkTutor.alwaysShow) {
                    // Mastery is read from flag storage only once and then cached, and an absent
                    // result counts as not mastered.
                    if (tutor.recordingMastered == null) {
                        boolean mastered = false;
                        Promise promise = tutor.flagStorage.isEnabledPromise(TutorFlag.RECORDING_MASTERED);
                        Optional optional = new PromiseWaiter<>(promise).awaitResult();
                        if (optional.isPresent() && (Boolean) optional.get()) {
                            mastered = true;
                        }
                        tutor.recordingMastered = mastered;
                    }
                    show = !tutor.recordingMastered;
                } else {
                    show = true;
                }
            }
            if (show) {
                int textResId = PushToTalkTutor.Message.RECORDING_TOO_SHORT.textResId;
                View view = tutor.anchorView.get();
                if (view != null) {
                    TooltipController tooltipBuilder = tutor.tooltipFactory.create(view);
                    tooltipBuilder.autoHideDelay = 5000;
                    // The anchor view's context must be an Activity, otherwise the cast throws.
                    tutor.tooltip = tooltipBuilder.setDescriptionRes(textResId).showIn((Activity) view.getContext());
                }
            }
        }
        // The listener hears onTutorShown after every pause, whether or not a tooltip was shown.
        listener.onTutorShown();
    }

    @Override
    public final void onFinish() {
        listener.onTutorHidden();
    }

    public interface PushToTalkListener {
        void onStart();

        void onStop();

        void onTutorShown();

        void onTutorHidden();

        void onCancel();

        void onProgress(int elapsedSeconds, int maxSeconds);

        void onRecorded(AudioClipInfo audioClipInfo);
    }
}
