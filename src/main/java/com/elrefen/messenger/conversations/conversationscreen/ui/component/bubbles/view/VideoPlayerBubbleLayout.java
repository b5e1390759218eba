/*
 * Chat bubble that inflates its own child views and shows one video message, with its thumbnail,
 * play button, time and duration labels and a loading spinner. Every action goes through an
 * optional presenter, so nothing happens until one is set. The presenter calls back through
 * viewListener to switch the bubble between loading, not-loaded, ready, playing and stopped
 * states, each a fixed mix of visibilities. setUpClickListeners wires taps to the presenter, and
 * onActivityDestroy clears those listeners again.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;

import unnamed.VoiceMessagePresenter;
import androidx.core.view.ViewCompat;

/*
 * Chat bubble layout that shows a video with its playback controls
 */
public class VideoPlayerBubbleLayout extends ConstraintLayout {

    /**
     * Starts empty, and each forwarding call uses ifPresent, so calls made before a presenter is
     * assigned do nothing.
     */
    public Optional<VoiceMessagePresenter> presenter = Optional.empty();
    public SurfaceView videoSurface;
    private TextView timeText;
    private TextView durationText;
    public View videoContainer;
    private ImageView playButton;
    private ProgressBar progressBar;
    private ImageView thumbnailView;

    public final void reset() {
        presenter.ifPresent(VoiceMessagePresenter::reset);
    }

    /**
     * Removes the three listeners that setUpClickListeners installed, then lets the presenter
     * clean up. The listeners capture this layout.
     */
    public final void onActivityDestroy() {
        playButton.setOnClickListener(null);
        videoSurface.setOnClickListener(null);
        videoContainer.setOnClickListener(null);
        presenter.ifPresent(VoiceMessagePresenter::onDestroy);
    }

    public VideoPlayerBubbleLayout(Context context) {
        this(context, null);
    }

    public VideoPlayerBubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the inflated views children of this layout, so
        // the findViewById lookups below can find them.
        LayoutInflater.from(context).inflate(2131493314, this, true);
        videoSurface = (SurfaceView) findViewById(R.id.video_surface);
        timeText = (TextView) findViewById(R.id.time_text);
        durationText = (TextView) findViewById(R.id.video_duration);
        videoContainer = (View) findViewById(R.id.video_container);
        progressBar = (ProgressBar) findViewById(R.id.video_progress);
        playButton = (ImageView) findViewById(R.id.video_play);
        thumbnailView = (ImageView) findViewById(R.id.video_thumbnail);
    }

    private static void seekToStart(VoiceMessagePresenter presenter) {
        presenter.seekTo(0);
    }

    /**
     * The play button always restarts from position 0 rather than resuming where playback left
     * off.
     */
    private void onPlayClick(View v) {
        presenter.ifPresent(VideoPlayerBubbleLayout::seekToStart);
    }

    /**
     * Must be called after construction, because the constructor sets no listeners.
     */
    public final void setUpClickListeners() {
        playButton.setOnClickListener(this::onPlayClick);
        videoSurface.setOnClickListener(this::onSurfaceClick);
        videoContainer.setOnClickListener(this::onContainerClick);
    }

    /**
     * A tap on the surface seeks to the current position, while a tap on the surrounding container
     * calls onResume on the presenter.
     */
    private void onSurfaceClick(final View v) {
        presenter.ifPresent(VoiceMessagePresenter::seekToCurrent);
    }

    private void onContainerClick(final View v) {
        presenter.ifPresent(VoiceMessagePresenter::onResume);
    }

    /**
     * Callback the presenter uses to drive the bubble's visible state. Each method sets every
     * control's visibility, except setCanPlay, which leaves the thumbnail unchanged when playing
     * is allowed.
     */
    public final VoiceMessagePresenter.VoiceMessageView viewListener = new VoiceMessagePresenter.VoiceMessageView() {

        private void showThumbnail(VoiceMessagePresenter presenter) {
            presenter.bindAvatar(thumbnailView);
        }

        // Both branches show the surface and hide the spinner. If playing is allowed, playback
        // starts through the presenter and the overlays are hidden. If not, the thumbnail is bound
        // by the presenter and shown with the play controls. onPlaying hides the thumbnail later.
        @Override public final void setCanPlay(boolean canPlay) {
            videoSurface.setVisibility(VISIBLE);
            progressBar.setVisibility(View.GONE);
            if (canPlay) {
                presenter.ifPresent(VoiceMessagePresenter::onPlay);
                durationText.setVisibility(GONE);
                timeText.setVisibility(GONE);
                playButton.setVisibility(GONE);
            } else {
                thumbnailView.setVisibility(VISIBLE);
                presenter.ifPresent(this::showThumbnail);
                playButton.setVisibility(VISIBLE);
                durationText.setVisibility(VISIBLE);
                timeText.setVisibility(VISIBLE);
            }
        }

        @Override public final void onPlaying() {
            videoSurface.setVisibility(VISIBLE);
            progressBar.setVisibility(View.GONE);
            durationText.setVisibility(GONE);
            timeText.setVisibility(GONE);
            playButton.setVisibility(GONE);
            thumbnailView.setVisibility(GONE);
        }

        // Unlike the not-playable state, the thumbnail stays hidden here while the play button and
        // labels return.
        @Override public final void onStop() {
            videoSurface.setVisibility(VISIBLE);
            progressBar.setVisibility(View.GONE);
            durationText.setVisibility(VISIBLE);
            timeText.setVisibility(VISIBLE);
            playButton.setVisibility(VISIBLE);
            thumbnailView.setVisibility(GONE);
        }

        // Swaps the container background and hides the surface, leaving only the progress bar
        // visible.
        @Override public final void onLoading() {
            ViewCompat.setBackground(videoContainer, VideoPlayerBubbleLayout.this.getResources().getDrawable(2131230840));
            videoSurface.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
            timeText.setVisibility(GONE);
            durationText.setVisibility(GONE);
            playButton.setVisibility(GONE);
            thumbnailView.setVisibility(GONE);
        }

        // Uses a different container background, and only the time label stays visible.
        @Override public final void onNotLoaded() {
            ViewCompat.setBackground(videoContainer, VideoPlayerBubbleLayout.this.getResources().getDrawable(2131231407));
            videoSurface.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            timeText.setVisibility(VISIBLE);
            durationText.setVisibility(GONE);
            playButton.setVisibility(GONE);
            thumbnailView.setVisibility(GONE);
        }

        @Override public final void setTimestamp(String timestamp) {
            timeText.setText(timestamp);
        }

        @Override public final void setDuration(String durationText) {
            // The parameter shadows the field, so the field is reached through the outer instance.
            VideoPlayerBubbleLayout.this.durationText.setText(durationText);
        }
    };
}
