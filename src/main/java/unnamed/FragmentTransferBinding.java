package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the transfer screen (layout fragment_transfer): the included action bar, the
 * recipient's avatar and the amount field.
 */
public abstract class FragmentTransferBinding extends ViewDataBinding {

    @Bindable
    protected TransferViewModel viewModel;
    public final TitleToolbarBinding actionBar;
    public final EditText amount;
    public final ImageView avatar;

    protected FragmentTransferBinding(DataBindingComponent bindingComponent, View root, TitleToolbarBinding actionBar,
            EditText amount, ImageView avatar) {
        super(bindingComponent, root, 3);
        this.actionBar = actionBar;
        setContainedBinding(actionBar);
        this.amount = amount;
        this.avatar = avatar;
    }

    public abstract void setViewModel(TransferViewModel viewModel);

    public TransferViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentTransferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, 2131493113, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
