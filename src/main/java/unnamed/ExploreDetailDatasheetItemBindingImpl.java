package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the explore_detail_datasheet_item layout, which LayoutBinderMapper builds for the tag layout/explore_detail_datasheet_item_0. No
 * code reads its views or sets a variable on it, so it holds the root alone and binds nothing.
 */
public final class ExploreDetailDatasheetItemBindingImpl extends ViewDataBinding {

    private long mDirtyFlags = -1L;

    public ExploreDetailDatasheetItemBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
        // The tags that found the roots are cleared; each root then carries this binding.
        for (View root : roots) {
            root.setTag(null);
        }
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
