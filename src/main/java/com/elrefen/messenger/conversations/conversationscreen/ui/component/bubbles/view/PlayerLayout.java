package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.VoiceMessagePlayer;

/**
 * A voice message's player in its bubble: a play/pause button, the progress of the playback and
 * its time. It shows what its VoiceMessagePlayer reports and hands the button's taps to it.
 */
public class PlayerLayout extends LinearLayout implements VoiceMessagePlayer.PlaybackListener {
    private final ImageView playButton;
    private final ProgressBar progressBar;
    private final TextView timeText;
    private VoiceMessagePlayer player;

    public PlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(view -> {
            if (player != null) {
                player.play();
            }
        });
        addView(playButton);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        timeText = new TextView(context);
        addView(timeText);
    }

    /** Shows this player's message: its time, and its state if it is the one playing. */
    public void bind(VoiceMessagePlayer player) {
        this.player = player;
        player.bind(this);
    }

    /** Leaves the message shown before: its player stops reporting here. */
    public void reset() {
        if (player != null) {
            player.reset();
            player = null;
        }
        progressBar.setIndeterminate(false);
        progressBar.setProgress(0);
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    public void setTimeText(CharSequence text) {
        timeText.setText(text);
    }

    @Override
    public void onLoading() {
        progressBar.setIndeterminate(true);
    }

    @Override
    public void onPause() {
        progressBar.setIndeterminate(false);
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    public void onPlay() {
        progressBar.setIndeterminate(false);
        playButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    @Override
    public void onProgress(int percent) {
        progressBar.setProgress(percent);
    }
}
