/*
 * Concrete binding that renders one ExploreCardItem into a card. All eight inflated views are
 * found by layout tags. Each rebind pushes the item's texts, image and two visibility flags into
 * the views, and a single click listener on the click target runs the item's action. Bit 0 means
 * the item changed and bit 1 means a full rebind. Text and image update when either bit is set,
 * while the listener is attached only on a full rebind.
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

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ExploreTariffBindingImpl extends ExploreTariffBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes;
    private final ConstraintLayout cardLayout;
    private final View.OnClickListener clickListener;
    private long dirtyFlags;
    private static final SparseIntArray viewIds;

    public ExploreTariffBindingImpl(DataBindingComponent component, View view) {
        // Eight bound views: with viewIds null, every entry comes from a tagged view, and index 0
        // is the ConstraintLayout root.
        this(component, view, mapBindings(component, view, 8, includes, viewIds));
    }

    private ExploreTariffBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // The array indices do not follow the parameter order; for example, entry 2 becomes
        // summaryView and entry 6 becomes footerView, so the layout tags and this mapping must
        // change together.
        super(component, view, (View)objects[7], (TextView)objects[4], (ImageView)objects[1], (TextView)objects[5], (TextView)objects[6], (TextView)objects[2], (TextView)objects[3]);
        this.dirtyFlags = -1L;
        this.clickTarget.setTag(null);
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        this.summaryView.setTag(null);
        this.titleView.setTag(null);
        this.cardLayout = (ConstraintLayout)objects[0];
        this.cardLayout.setTag(null);
        this.setRootTag(view);
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only id 8 sets the item. The item is stored first and bit 0 is then flagged under the
        // lock, so the next executeBindings reads the new value.
        if (8 == variableId) {
            this.item = (ExploreCardItem)variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(8);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        String subtitle;
        String footer;
        boolean summaryGone;
        boolean footerGone;
        String summary;
        String description;
        ImageViewModel image;
        String title;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        title = null;
        subtitle = null;
        footer = null;
        summary = null;
        description = null;
        image = null;
        footerGone = false;
        summaryGone = false;
        ExploreCardItem item = this.item;
        // With a null item every local keeps its default, so the pass clears all texts and the
        // image and passes false for both gone flags.
        if ((dirtyFlags & 3) != 0L && item != null) {
            title = item.title;
            summaryGone = item.summaryGone;
            footerGone = item.footerGone;
            subtitle = item.subtitle;
            summary = item.summary;
            description = item.description;
            image = item.image;
            footer = item.footer;
        }

        if ((dirtyFlags & 2) != 0) {
            // The listener never changes, so attaching it once per full rebind is enough.
            this.clickTarget.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
            ImageBindingAdapters.setImage(this.imageView, image);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.footerView, footer);
            // Footer and summary each get both text and a visibility flag from the item; the other
            // text views get text only.
            VisibilityBindingAdapters.setGone(this.footerView, footerGone);
            TextViewBindingAdapter.setText(this.summaryView, summary);
            VisibilityBindingAdapters.setGone(this.summaryView, summaryGone);
            TextViewBindingAdapter.setText(this.titleView, title);
        }

    }

    /**
     * The item is read at click time, so a later setVariable takes effect without waiting for
     * executeBindings; the position is not used.
     */
    public void onPositionClick(int position) {
        boolean cond = false;
        ExploreCardItem item = this.item;
        if (item != null) {
            cond = true;
        }

        if (cond) {
            ActionCommand action = item.action;
            boolean cond2 = false;
            if (action != null) {
                cond2 = true;
            }

            if (cond2) {
                action.execute();
            }
        }

    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIds = null;
        includes = null;
    }
}
