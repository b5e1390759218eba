/*
 * Connects the push-to-talk recorder to a weakly held recording bar view and an optional clip
 * listener. Callbacks from PushToTalkPresenter update the view and forward finish and clip events
 * to the listener. cancelRecording and stopRecording reach into the controller's
 * RecordingPresenter to halt the recorder. The view holder and listener are public and start
 * empty, so every callback is a no-op until the owner sets them.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.presenter;

import com.annimon.stream.Optional;
import com.elrefen.messenger.push2talk.ui.PushToTalkTutor;
import com.elrefen.ui.feedback.FeedbackProvider;

import unnamed.AudioClipInfo;
import unnamed.AudioClipListener;
import unnamed.PushToTalkPresenter;
import unnamed.RecordingPresenter;
import unnamed.WeakCallbackHolder;

public class RecordingBarPresenter implements PushToTalkPresenter.PushToTalkListener {
  /**
   * Passed unchanged to the view's setMaxDuration each time recording starts.
   */
  private final int maxDurationMs = 30000;
  public final PushToTalkPresenter recordingController;
  public WeakCallbackHolder<RecordingBarView> viewHolder;
  public final FeedbackProvider feedbackProvider;
  public Optional<AudioClipListener> listener;

  /**
   * Set by the first cancelRecording; this class never clears it, so later cancels on the same
   * presenter do nothing.
   */
  public boolean stopped;

  public RecordingBarPresenter(final PushToTalkPresenter recordingController, final FeedbackProvider feedbackProvider) {
    this.recordingController = recordingController;
    this.feedbackProvider = feedbackProvider;
    this.viewHolder = new WeakCallbackHolder<RecordingBarView>(null);
    this.listener = Optional.empty();
  }

  public final void resetView() {
    this.viewHolder.callIfPresent(RecordingBarView::resetRecordingView);
  }

  public void cancelRecording() {
    if (!this.stopped) {
      this.stopped = true;
      final RecordingPresenter pushToTalk = this.recordingController.pushToTalk;
      // pendingStart is cleared before the recorder is checked, so a start that has not begun yet
      // is dropped along with any running recording.
      pushToTalk.pendingStart = false;
      if (pushToTalk.recorder.isRecording()) {
        pushToTalk.recorder.cancel();
      }
    }
  }

  /**
   * Unlike cancelRecording, this has no guard and does not set stopped, so it can run any number
   * of times and a later cancel still takes effect.
   */
  public void stopRecording() {
    final RecordingPresenter pushToTalk = this.recordingController.pushToTalk;
    pushToTalk.pendingStart = false;
    if (pushToTalk.recorder.isRecording()) {
      pushToTalk.recorder.stop();
    }
  }

  public void notifyRecordingStarted() {
    this.viewHolder.callIfPresent(RecordingBarView::showFinished);
    this.listener.ifPresent(AudioClipListener::onReset);
  }

  public void notifyRecordingFinished() {
    this.listener.ifPresent(AudioClipListener::onClear);
  }

  private void showMaxDuration(RecordingBarView recordingBarView) {
    recordingBarView.setMaxDuration(this.maxDurationMs);
  }

  @Override
  public final void onStart() {
    final RecordingBarPresenter recordingBarPresenter = this;
    // The view receives the maximum only here at start; onProgress then supplies the two values it
    // shows as the duration.
    this.viewHolder.callIfPresent(recordingBar -> recordingBarPresenter.showMaxDuration(recordingBar));
  }

  private static void showDuration(int n, int n2, RecordingBarView recordingBarView) {
    recordingBarView.showDuration(n, n2);
  }

  @Override
  public final void onProgress(int n, int n2) {
    this.viewHolder.callIfPresent(recordingBarView -> showDuration(n, n2, recordingBarView));
  }

  @Override
  public final void onTutorHidden() {
    this.viewHolder.callIfPresent(RecordingBarView::showRecordingView);
    // Tutor shown, tutor hidden and stop all report onRecordingFinished to the listener.
    // onCancel only hides the view.
    this.notifyRecordingDone();
  }

  @Override
  public final void onCancel() {
    this.viewHolder.callIfPresent(RecordingBarView::hideRecordingView);
  }

  @Override
  public final void onTutorShown() {
    this.viewHolder.callIfPresent(RecordingBarView::hideRecordingView);
    this.notifyRecordingDone();
  }

  @Override
  public final void onStop() {
    this.viewHolder.callIfPresent(RecordingBarView::hideRecordingView);
    this.notifyRecordingDone();
  }

  private void notifyRecordingDone() {
    this.listener.ifPresent(AudioClipListener::onRecordingFinished);
  }

  private static void deliverEvent(AudioClipInfo audioClip, AudioClipListener audioClipListener) {
    audioClipListener.onClipSelected(audioClip);
  }

  @Override
  public final void onRecorded(final AudioClipInfo audioClip) {
    final Optional<AudioClipListener> listener = this.listener;
    // With no listener set, the recorded clip is dropped.
    listener.ifPresent(audioClipListener -> RecordingBarPresenter.deliverEvent(audioClip, audioClipListener));
  }

  public interface RecordingBarView {

    void setRecordingEnabled(boolean enabled);

    void setPresenter(RecordingBarPresenter barPresenter);

    void setFeedbackProvider(FeedbackProvider feedbackProvider);

    void setMaxDuration(int duration);

    void showDuration(int min, int max);

    void resetRecordingView();

    void showFinished();

    void showRecordingView();

    void hideRecordingView();

    void showTutor(PushToTalkTutor tutor);
  }
}
