/*
 * Holds the title, list and action button of a settings list layout, plus a settings view-model
 * slot that a subclass binds through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsListBinding extends ViewDataBinding {

    public final TextView titleText;

    public final RecyclerView recyclerView;

    public final ImageButton actionButton;

    @Bindable
    protected SettingsViewModel viewModel;

    protected SettingsListBinding(DataBindingComponent bindingComponent, View root, TextView titleText, RecyclerView recyclerView, ImageButton actionButton) {
        // The 2 reserves two observable slots for a subclass to register view-model fields under.
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);
}
