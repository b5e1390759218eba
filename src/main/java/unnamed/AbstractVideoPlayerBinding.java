/*
 * Declares the views and the view-model slot for the video player layout; a concrete subclass
 * fills them from the inflated layout and pushes view-model values into them through setViewModel.
 * The toolbar binding is registered as a contained binding, so the framework treats it as a child
 * of this one.
 */
package unnamed;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractVideoPlayerBinding extends ViewDataBinding {

    public final BooleanToolbarBinding actionBar;

    public final TextView titleText;

    public final ImageView thumbnail;

    public final TextView subtitleText;

    public final LinearLayout controlsLayout;

    public final SeekBar seekBar;

    public final SurfaceView videoSurface;

    public final FrameLayout surfaceContainer;

    @Bindable
    protected VideoPlayerViewModel viewModel;

    protected AbstractVideoPlayerBinding(DataBindingComponent bindingComponent, View root, BooleanToolbarBinding actionBar, TextView titleText, ImageView thumbnail, TextView subtitleText, LinearLayout controlsLayout, SeekBar seekBar, SurfaceView videoSurface, FrameLayout surfaceContainer) {
        // The 7 is the number of observable slots a subclass may register; VideoPlayerBinding
        // handles local ids 0 to 6 in its onFieldChange.
        super(bindingComponent, root, 7);
        this.actionBar = actionBar;
        setContainedBinding(this.actionBar);
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.subtitleText = subtitleText;
        this.controlsLayout = controlsLayout;
        this.seekBar = seekBar;
        this.videoSurface = videoSurface;
        this.surfaceContainer = surfaceContainer;
    }

    public abstract void setViewModel(VideoPlayerViewModel viewModel);
}
