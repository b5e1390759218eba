/*
 * Concrete binding that shows a SettingsRowItem's title and summary and runs its action when the
 * click target is tapped. setVariable routes id 8 to setItem, which stores the item, marks bit 0
 * and requests a rebind; invalidateAll marks bit 1. executeBindings rewrites both texts when
 * either bit is set and attaches the one click listener only on bit 1. onPositionClick reads the
 * current item at click time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class TitleSummaryBindingImpl extends TitleSummaryBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes;
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;
    private static final SparseIntArray viewIds;

    public TitleSummaryBindingImpl(DataBindingComponent component, View view) {
        // Four bound views, all from layout tags since viewIds is null: 0 is the root, 1 the
        // title, 2 the summary and 3 the click target.
        this(component, view, mapBindings(component, view, 4, includes, viewIds));
    }

    private TitleSummaryBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (TextView)objects[1], (TextView)objects[3], (TextView)objects[2]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.clickTarget.setTag(null);
        this.summaryView.setTag(null);
        this.rootLayout = (LinearLayout)objects[0];
        this.rootLayout.setTag(null);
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
        if (8 == variableId) {
            // Routing through setItem keeps a single path that flags bit 0 and notifies observers.
            this.setItem((SettingsRowItem)variable);
            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        String title;
        String summary;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        title = null;
        summary = null;
        SettingsRowItem item = this.item;
        // A null item leaves both strings null, so the row's texts are cleared rather than kept
        // from the previous item.
        if ((dirtyFlags & 3) != 0L && item != null) {
            title = item.title;
            summary = item.summary;
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.summaryView, summary);
        }

        if ((dirtyFlags & 2) != 0) {
            // Only invalidateAll leaves bit 1 set for a pass, so the listener is attached on the
            // first pass and after each full invalidation.
            this.clickTarget.setOnClickListener(this.clickListener);
        }

    }

    public void onPositionClick(int position) {
        // With no item or no action the tap does nothing; the position is ignored.
        boolean cond = false, cond2 = false;
        SettingsRowItem item = this.item;

        if (item != null) {
            cond = true;
        }

        if (cond) {
            ActionCommand action = item.action;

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

    public void setItem(SettingsRowItem item) {
        // The field is written before the flag, so a pass triggered by this change sees the new
        // item.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    static {
        includes = null;
        viewIds = null;
    }
}
