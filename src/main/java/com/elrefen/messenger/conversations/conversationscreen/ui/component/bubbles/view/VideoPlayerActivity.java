/*
 * Shows a video full screen, starting from the URL and seek position passed in the launching
 * intent. onCreate binds the layout to the injected view model, starts playback on the surface,
 * then sizes the surface container to the display width, keeping the video's aspect ratio. The
 * seek bar drives the view model's seekTo, but only for user drags. onPause reports an unfinished
 * view as a percentage watched, then destroys the player.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view;

import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.R;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.AbstractVideoPlayerBinding;
import unnamed.GetSupportChatSessionConfig;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.VideoPlayerViewModel;

/**
 * VideoPlayer activity
 * Displays the provided video
 */
public class VideoPlayerActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Both public fields must be assigned before onCreate runs, because onCreate dereferences them
     * straight away.
     */
    public GetSupportChatSessionConfig conversationProvider;
    public VideoPlayerViewModel presenter;
    private AbstractVideoPlayerBinding binding;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493255);

        final String VideoUrl = getIntent().getStringExtra("extra_video_url");
        // The seek position falls back to 0 when the intent carries no such extra.
        final int playPosition = getIntent().getIntExtra("extra_seek_position", 0);
        final String videoUrlp = conversationProvider.getSessionConfig().user.name;

        // The title comes from a format string resource, filled in with the session user's name.
        String titleb = String.format(getString(2131820985), videoUrlp);

        binding = DataBindingUtil.setContentView(this, 2131493255);
        binding.setViewModel(presenter);
        binding.actionBar.toolbar.setBackgroundColor(getResources().getColor(2131100043));
        binding.actionBar.setViewModel(presenter.titleBar);

        setUpToolbar(binding.actionBar.toolbar);
        configureActionBar();

        SurfaceView videoSurface = (SurfaceView) findViewById(R.id.videoSurface);
        // Init player
        presenter.startPlayback(VideoUrl, videoSurface, titleb, playPosition);
        // Adjust video size based on proportion
        FrameLayout surfaceLayout = binding.surfaceContainer;
        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) surfaceLayout.getLayoutParams());

        // The width is the full display width, not the parent's width.
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth();
        // The height-to-width ratio sets the box height. A 640x360 video on a 1080 px display
        // gives 0.5625, so the height is 607.5, which the int cast truncates to 607.
        float proportion = (float) this.presenter.player.getVideoHeight() / (float) this.presenter.player.getVideoWidth();
        layoutParams.height = (int) (layoutParams.width * proportion);
        // Centres the sized container both ways inside its RelativeLayout parent.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        surfaceLayout.setLayoutParams(layoutParams);

        binding.seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Builds this activity's component from a module that wraps the activity itself.
     */
    @Override public final Callback<VideoPlayerActivity> createInjector(ActivityComponentFactory componentFactory) {
        return componentFactory.videoPlayerBuilder(new ActivityModule(this));
    }


    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code arrives with fromUser false, so playback updates to the bar never
        // trigger a seek back into the player.
        if (fromUser) {
            presenter.seekTo(progress);
        }
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
        // Do nothing
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        // Do nothing
    }

    @Override public void onPause() {
    presenter.userInteracting = true;

        if (presenter.isPlaying.get()) {
            // Reports the share watched as a whole percentage. For example, position 30 with
            // duration 120 gives 30*100/120 = 25.
            presenter.playbackListener.trackVideoBubbleCancelled((int) ((double) (presenter.position * 100) / presenter.duration));
        }
        presenter.player.destroy();
        super.onPause();
    }

    public interface ComponentFactory extends Callback<VideoPlayerActivity> {
    }
}
