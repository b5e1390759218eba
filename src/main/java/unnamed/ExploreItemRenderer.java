package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A row of the explore screen drawn by its layout's binding (ExploreCarouselRenderer and the carousels' cards): the
 * layout is inflated through data binding and each render hands the row's view model to the binding's viewModel
 * variable (id 8 in the app's bindings).
 */
public abstract class ExploreItemRenderer<VM, B extends ViewDataBinding> extends ParentAwareBinding<VM, Object, B> {
    private static final int VIEW_MODEL = 8;
    private final int layoutRes;

    protected ExploreItemRenderer(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public final B getBinding() {
        return binding;
    }

    public B getViewDataBind(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutRes, parent, false);
    }

    @Override
    protected final B inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return getViewDataBind(inflater, parent);
    }

    @Override
    protected final void refreshBindings() {
        bind();
    }

    public void bind() {
        binding.setVariable(VIEW_MODEL, getContent());
    }
}
