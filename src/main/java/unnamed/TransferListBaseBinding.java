/*
 * Holds an included toolbar binding, the title and subtitle views, the item list, the close button
 * and the bound TransferListViewModel. A subclass fills these and must implement setViewModel to
 * store the model and rebind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TransferListBaseBinding extends ViewDataBinding {
    public final TitleToolbarBinding actionBarBinding;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView itemList;
    public final ImageButton closeButton;
    @Bindable
    protected TransferListViewModel mViewModel;
    protected TransferListBaseBinding(DataBindingComponent _bindingComponent, View _root,
        TitleToolbarBinding actionBarBinding,
        TextView titleView, TextView subtitleView, RecyclerView itemList, ImageButton closeButton
    ) {
        // Reserves five observable slots for the model's fields.
        super(_bindingComponent, _root, 5);
        this.actionBarBinding = actionBarBinding;
        // Registers the toolbar binding as contained in this one.
        setContainedBinding(this.actionBarBinding);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.itemList = itemList;
        this.closeButton = closeButton;
    }
    public abstract void setViewModel(TransferListViewModel viewModel);
}
