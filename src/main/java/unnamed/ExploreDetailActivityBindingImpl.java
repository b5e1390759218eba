package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the explore_detail_activity layout, which LayoutBinderMapper builds for the tag
 * layout/explore_detail_activity_0; it keeps the view model the activity sets.
 */
public final class ExploreDetailActivityBindingImpl extends ExploreDetailBinding {

    private long mDirtyFlags = -1L;

    public ExploreDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Clears the tag that found the root; the root then carries this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (8 == variableId) {
            setViewModel((ExploreDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ExploreDetailViewModel viewModel) {
        this.viewModel = viewModel;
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
