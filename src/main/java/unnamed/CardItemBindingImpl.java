/*
 * Binds a ProductCardViewModel to a card layout of ten views plus the root. The constructor maps
 * the views from tags and one view id, clears the tags and requests a first bind. setVariable
 * stores a model and marks bit 0x1. executeBindings later copies eleven model fields onto the
 * texts, the image, visibility and clickability. A click on the card container runs the model's
 * action through onPositionClick. All of these paths share mDirtyFlags and read or write it under
 * the binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class CardItemBindingImpl extends CardItemBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that mapBindings must find by id rather than by
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means a new model and bit 0x2 a full invalidation; the constructor's invalidateAll
     * replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    // Listeners
    private final View.OnClickListener clickListener;

    static {
        // Puts the border card in slot 10, which the constructor passes on as borderCard.
        sViewsWithIds.put(R.id.border_card, 10);
    }

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slot order differs from parameter order; for example, slot 5 is the subtitle and slot 8
        // the description. Most slots hold TextViews, so a wrong index would silently swap texts.
        super(bindingComponent, root, (View) bindings[10],
                (View) bindings[9], (ImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[8], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[4],
                (TextView) bindings[3]);
        // borderCard is not cleared here, since it was found by id.
        this.cardContainer.setTag(null);
        this.thumbnail.setTag(null);
        this.tagText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.secondaryText.setTag(null);
        this.primaryText.setTag(null);
        this.secondLabel.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment collapses earlier bits into the full-rebind bit, which the 0x3 mask
            // still catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, which tells the caller this binding lacks that variable.
        if (8 == variableId) {
            super.viewModel = (CardViewModel.ProductCardViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of the bindable model property are notified, and a bind is then scheduled
            // rather than run at once, so several sets in a row cost one pass.
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen in one locked step, so a set that arrives mid-bind leaves a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CardViewModel.ProductCardViewModel ViewModel = null;
        // viewModel.clickable
        boolean ViewModelClickable = false;
        // viewModel.caption
        String ViewModelCaption = null;
        // viewModel.image
        ImageViewModel ViewModelImage = null;
        // viewModel.primary
        String ViewModelPrimary = null;
        // viewModel.descriptionVisible
        boolean ViewModelDescriptionVisible = false;
        // viewModel.title
        String ViewModelTitle = null;
        // viewModel.description
        String ViewModelDescription = null;
        // viewModel.secondary
        String ViewModelSecondary = null;
        // viewModel.tag
        String ViewModelTag = null;
        // viewModel.tagVisible
        boolean ViewModelTagVisible = false;
        // viewModel.subtitle
        CharSequence ViewModelSubtitle = null;

        ViewModel = super.viewModel;
        // Example: flags of 0x1 after setVariable give 0x1 & 0x3 = 1, so every field is re-read;
        // with a null model the defaults, false and null, are applied to every view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                // read viewModel.clickable
                ViewModelClickable = ViewModel.clickable;
                // read viewModel.caption
                ViewModelCaption = ViewModel.caption;
                // read viewModel.image
                ViewModelImage = ViewModel.image;
                // read viewModel.primary
                ViewModelPrimary = ViewModel.primary;
                // read viewModel.descriptionVisible
                ViewModelDescriptionVisible = ViewModel.descriptionVisible;
                // read viewModel.title
                ViewModelTitle = ViewModel.title;
                // read viewModel.description
                ViewModelDescription = ViewModel.description;
                // read viewModel.secondary
                ViewModelSecondary = ViewModel.secondary;
                // read viewModel.tag
                ViewModelTag = ViewModel.tag;
                // read viewModel.tagVisible
                ViewModelTagVisible = ViewModel.tagVisible;
                // read viewModel.subtitle
                ViewModelSubtitle = ViewModel.subtitle;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter sets the listener and then clickability, so a false flag leaves the
            // listener attached but the container takes no clicks.
            ViewBindingAdapter.setClickListener(this.cardContainer, clickListener, ViewModelClickable);
            ImageBindingAdapters.setImage(this.thumbnail, ViewModelImage);
            TextViewBindingAdapter.setText(this.tagText, ViewModelTag);
            VisibilityBindingAdapters.setGone(this.tagText, ViewModelTagVisible);
            TextViewBindingAdapter.setText(this.subtitleText, ViewModelSubtitle);
            TextViewBindingAdapter.setText(this.descriptionText, ViewModelDescription);
            VisibilityBindingAdapters.setInvisible(this.descriptionText, ViewModelDescriptionVisible);
            // secondaryText shows the caption field and secondLabel shows the secondary field; the
            // names do not line up, so check this mapping before renaming either.
            TextViewBindingAdapter.setText(this.secondaryText, ViewModelCaption);
            TextViewBindingAdapter.setText(this.primaryText, ViewModelPrimary);
            TextViewBindingAdapter.setText(this.secondLabel, ViewModelSecondary);
            TextViewBindingAdapter.setText(this.titleText, ViewModelTitle);
        }
    }

    @Override
    public final void onPositionClick(int sourceId) {
        // sourceId is ignored because only one listener exists; nothing runs if the model or its
        // action is null.
        CardViewModel.ProductCardViewModel ViewModel = super.viewModel;
        if (ViewModel != null) {
            ActionCommand ViewModelAction = ViewModel.action;
            if (ViewModelAction != null) {
                ViewModelAction.execute();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
