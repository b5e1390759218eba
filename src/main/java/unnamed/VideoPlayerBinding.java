/*
 * Binds the video player layout to a VideoPlayerViewModel: the position and duration texts, the
 * seek bar range and position, a play/pause image, the visibility of the controls row and the
 * included toolbar. Each observable, the view model and a full invalidation own one bit of
 * dirtyFlags. executeBindings re-reads only what is marked, then runs the toolbar's own pending
 * bindings. A tap on the root toggles the controls and the toolbar together, and a tap on the
 * thumbnail plays or pauses the player, both through onPositionClick. invalidateAll must run once
 * so the click listeners get attached.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrefen.messenger.R;

public final class VideoPlayerBinding extends AbstractVideoPlayerBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Nine view slots; the root in slot 0 includes the toolbar layout, whose binding goes in
        // slot 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"action_bar_material_animation_bindable"}, new int[]{6}, new int[]{2131492894});
        // The surface container and surface are found by id into slots 7 and 8, so the constructor
        // leaves their tags alone.
        idToIndex.put(R.id.videoSurfaceContainer, 7);
        idToIndex.put(R.id.videoSurface, 8);
    }

    private final RelativeLayout rootLayout;
    private final View.OnClickListener toggleClickListener;
    private final View.OnClickListener playPauseClickListener;
    /**
     * Bits 0x1 to 0x40 are observables, 0x80 is the view model and 0x100 is a full rebind; -1
     * keeps every bit set until invalidateAll resets the flags.
     */
    private long dirtyFlags = -1L;

    public VideoPlayerBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, includedLayouts, idToIndex));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 controls row, 2 thumbnail, 3 seek bar, 4 and 5 the two texts, 6
        // toolbar, 7 container, 8 surface.
        super(bindingComponent, root, (BooleanToolbarBinding) bindings[6], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[5], (LinearLayout) bindings[1], (SeekBar) bindings[3], (SurfaceView) bindings[8], (FrameLayout) bindings[7]);

        this.titleText.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.thumbnail.setTag(null);

        this.subtitleText.setTag(null);

        this.controlsLayout.setTag(null);

        this.seekBar.setTag(null);


        setRootTag(root);

        // Id 1 leads to the controls toggle in onPositionClick, and id 2 leads to play/pause.
        this.toggleClickListener = new PositionClickListener(this, 1);
        this.playPauseClickListener = new PositionClickListener(this, 2);

        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x100; the toolbar binding keeps its own flags, so it
            // is invalidated too.
            dirtyFlags = 256;
        }

        this.actionBar.invalidateAll();

        requestRebind();

    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The toolbar counts as well, because its pending work is applied from this binding's
        // executeBindings.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }


        return false;
    }

    public final boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Accepts only variable 8, as a VideoPlayerViewModel; any other id returns false.
        if (8 == variableId) {
            setViewModel((VideoPlayerViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // 0x80 is in every observable's mask, so a new view model re-reads and re-registers
            // all of them.
            dirtyFlags |= 0x80;
        }

        notifyPropertyChanged(8);

        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // Forwarded so the toolbar binding observes with the same lifecycle owner.
        this.actionBar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 durationText, 1 durationMs, 2 isPlaying,
        // 4 positionMs, 5 positionText, 6 controlsVisible.
        switch (localFieldId) {
            case 0: {
                return onTitleChanged(fieldId);
            }
            case 1: {
                return onMaxProgressChanged(fieldId);
            }
            case 2: {
                return onPlayingChanged(fieldId);
            }
            case 3: {
                return onFlagChanged(fieldId);
            }
            case 4: {
                return onProgressChanged(fieldId);
            }
            case 5: {
                return onDescriptionChanged(fieldId);
            }
            case 6: {
                return onFavoriteChanged(fieldId);
            }
        }
        return false;
    }

    private boolean onTitleChanged(int fieldId) {
        // Only fieldId 0, the whole-value notification, sets the bit; the other handlers follow
        // the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onMaxProgressChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onPlayingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onFavoriteChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass schedule another
            // one.
            this.dirtyFlags = 0;
        }

        String viewModelTitleRead = null;
        Drawable viewModelThumbnailRead = null;
        int viewModelMaxProgressRead = 0;
        int viewModelProgressRead = 0;
        String viewModelSubtitleRead = null;
        boolean viewModelVisibilityRead = false;

        VideoPlayerViewModel viewModel = this.viewModel;

        // 0x1f7 joins the masks below; for example 0x181 = 0x100 | 0x80 | 0x1 re-reads
        // durationText on its own change, on a new view model or on a full rebind.
        if ((dirtyFlags & 0x1f7) != 0) {

            if ((dirtyFlags & 0x181) != 0) {

                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // durationText feeds subtitleText; positionText, read further down, feeds
                    // titleText.
                    viewModelSubtitle = viewModel.durationText;
                }
                updateRegistration(0, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleRead = viewModelSubtitle.get();
                }
            }

            if ((dirtyFlags & 0x182) != 0) {

                ObservableInt viewModelMaxProgress = null;
                if (viewModel != null) {
                    viewModelMaxProgress = viewModel.durationMs;
                }
                updateRegistration(1, viewModelMaxProgress);

                if (viewModelMaxProgress != null) {
                    viewModelMaxProgressRead = viewModelMaxProgress.get();
                }
            }

            if ((dirtyFlags & 0x184) != 0) {

                ObservableBoolean viewModelPlaying = null;
                if (viewModel != null) {
                    viewModelPlaying = viewModel.isPlaying;
                }
                updateRegistration(2, viewModelPlaying);

                boolean viewModelPlayingRead = false;
                if (viewModelPlaying != null) {
                    viewModelPlayingRead = viewModelPlaying.get();
                }

                if ((dirtyFlags & 0x184) != 0) {
                    if (viewModelPlayingRead) {
                        dirtyFlags |= 0x400;
                    } else {
                        dirtyFlags |= 0x200;
                    }
                }

                int viewModelThumbnailReadImage2;
                // The image follows isPlaying, with one drawable resource for playing and another
                // for not playing; a null model counts as not playing.
                if (viewModelPlayingRead) {
                    viewModelThumbnailReadImage2 = 2131231235;
                } else {
                    viewModelThumbnailReadImage2 = 2131231236;
                }
                // getDrawableFromResource resolves the id through the thumbnail's context.
                viewModelThumbnailRead = getDrawableFromResource(this.thumbnail, viewModelThumbnailReadImage2);
            }

            if ((dirtyFlags & 0x190) != 0) {

                ObservableInt viewModelProgress = null;
                if (viewModel != null) {
                    viewModelProgress = viewModel.positionMs;
                }
                updateRegistration(4, viewModelProgress);

                if (viewModelProgress != null) {
                    viewModelProgressRead = viewModelProgress.get();
                }
            }

            if ((dirtyFlags & 0x1a0) != 0) {

                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.positionText;
                }
                updateRegistration(5, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleRead = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0x1c0) != 0) {

                ObservableBoolean viewModelVisibility = null;
                if (viewModel != null) {
                    viewModelVisibility = viewModel.controlsVisible;
                }
                updateRegistration(6, viewModelVisibility);

                if (viewModelVisibility != null) {
                    viewModelVisibilityRead = viewModelVisibility.get();
                }
            }

        }
        if ((dirtyFlags & 0x1a0) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleRead);
        }
        // Click listeners are attached only on a full rebind, not when the view model changes.
        if ((dirtyFlags & 0x100) != 0) {
            this.rootLayout.setOnClickListener(this.toggleClickListener);
            this.thumbnail.setOnClickListener(this.playPauseClickListener);
        }
        if ((dirtyFlags & 0x184) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.thumbnail, viewModelThumbnailRead);
        }
        if ((dirtyFlags & 0x181) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleRead);
        }
        if ((dirtyFlags & 0x1c0) != 0) {
            // controlsVisible is handed to setGone for the controls row.
            VisibilityBindingAdapters.setGone(this.controlsLayout, viewModelVisibilityRead);
        }
        if ((dirtyFlags & 0x182) != 0) {
            // Max is set before progress, so a new position is not clamped to the old range; for
            // example, with an old max of 10000 and a new one of 60000, a progress of 30000
            // survives.
            this.seekBar.setMax(viewModelMaxProgressRead);
        }
        if ((dirtyFlags & 0x190) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, viewModelProgressRead);
        }
        // Runs the toolbar's pending bindings last, on every pass, whether or not this binding had
        // any bits set.
        executeBindingsOn(this.actionBar);
    }

    @Override
    public final void onPositionClick(int callbackId) {
        // Id 1 comes from the root and id 2 from the thumbnail; with a null view model neither
        // does anything.
        switch (callbackId) {
            case 1: {
                VideoPlayerViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;

                if (viewModelNonNull) {

                    // Flips controlsVisible and gives the toolbar the same new value, so both hide
                    // and show together; the field change then rebinds the controls row.
                    viewModel.controlsVisible.set(!viewModel.controlsVisible.get());

                    viewModel.titleBar.setVisible(viewModel.controlsVisible.get());
                }
            }
            break;
            case 2: {
                VideoPlayerViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;

                if (viewModelNonNull) {

                    // Chooses from isPlaying, so a tap while playing pauses and any other tap
                    // plays; the image changes only once isPlaying itself is set.
                    boolean playing = viewModel.isPlaying.get();
                    if (playing) {
                        viewModel.player.pause();
                    } else {
                        viewModel.player.play();
                    }
                }
            }
            break;
        }
    }
}
