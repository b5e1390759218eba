/*
 * Abstract binding for a layout with an ImageButton and a label, driven by a PagedListViewModel
 * and a label string; the subclass implements both setters and the rebinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLabelBinding extends ViewDataBinding {

    @Bindable
    protected PagedListViewModel viewModel;
    @Bindable
    protected String label;
    public final ImageButton labelButton;

    protected ButtonLabelBinding(DataBindingComponent bindingComponent, View root, ImageButton labelButton) {
        // One observable slot, which the subclass uses to watch the view model's empty state.
        super(bindingComponent, root, 1);
        this.labelButton = labelButton;
    }

    public abstract void setLabel(String label);

    public abstract void setViewModel(PagedListViewModel viewModel);

}
