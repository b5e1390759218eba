package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the explore detail screen (layout explore_detail_activity); the activity finds its
 * toolbar and content container by id and renders the view model's states itself.
 */
public abstract class ExploreDetailBinding extends ViewDataBinding {

    @Bindable
    protected ExploreDetailViewModel viewModel;

    protected ExploreDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(ExploreDetailViewModel viewModel);
}
