package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.elrefen.messenger.push2talk.ui.PushToTalkTutor;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.presenter.RecordingBarPresenter;
import com.elrefen.ui.feedback.FeedbackProvider;

import unnamed.ChatBarListener;

/**
 * The input bar's push-to-talk bar: held down, it records a voice message; the timer counts the
 * recording's time and the progress bar fills up to the maximum length.
 */
public class RecordingBar extends LinearLayout implements RecordingBarPresenter.RecordingBarView {

    public final Chronometer recordingTimer;
    private final ProgressBar progress;
    private RecordingBarPresenter presenter;
    private FeedbackProvider feedbackProvider;
    private boolean recordingEnabled = true;

    public RecordingBar(Context context) {
        this(context, null);
    }

    public RecordingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        recordingTimer = new Chronometer(context);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(recordingTimer);
        addView(progress, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // Nothing records yet: the timer and its line show once a recording starts.
        showRecording(GONE);
    }

    private void showRecording(int visibility) {
        recordingTimer.setVisibility(visibility);
        progress.setVisibility(visibility);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (presenter == null || !recordingEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                presenter.stopped = false;
                // The screen asks for the microphone first; once it is allowed the recording starts (ChatBarPresenter.onGranted).
                ((ChatBarListener) getContext()).onSecondEvent();
                return true;
            case MotionEvent.ACTION_UP:
                presenter.stopRecording();
                return true;
            case MotionEvent.ACTION_CANCEL:
                presenter.cancelRecording();
                return true;
            default:
                return true;
        }
    }

    @Override public void setRecordingEnabled(boolean enabled) {
        recordingEnabled = enabled;
        setEnabled(enabled);
    }

    @Override public void setPresenter(RecordingBarPresenter barPresenter) {
        presenter = barPresenter;
    }

    @Override public void setFeedbackProvider(FeedbackProvider feedbackProvider) {
        this.feedbackProvider = feedbackProvider;
    }

    @Override public void setMaxDuration(int duration) {
        progress.setMax(duration);
    }

    @Override public void showDuration(int min, int max) {
        showRecording(VISIBLE);
        progress.setMax(max);
        progress.setProgress(min);
    }

    @Override public void resetRecordingView() {
        recordingTimer.stop();
        recordingTimer.setBase(SystemClock.elapsedRealtime());
        progress.setProgress(0);
    }

    @Override public void showFinished() {
        recordingTimer.stop();
    }

    @Override public void showRecordingView() {
        resetRecordingView();
        showRecording(VISIBLE);
        recordingTimer.start();
    }

    @Override public void hideRecordingView() {
        recordingTimer.stop();
        progress.setProgress(0);
        showRecording(GONE);
    }

    @Override public void showTutor(PushToTalkTutor tutor) {
        tutor.attach(this);
    }
}
