/*
 * Declares the views of one phone book row (avatar image, container, name) and its two variables.
 * One is an ObservableBoolean that controls the container, and the other is the
 * PhonebookAccountItem shown in the row. PhonebookContactBindingImpl sets both through the
 * abstract setters when it includes this layout. inflate creates the binding on its own from its
 * layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class PhonebookHolderBinding extends ViewDataBinding {

    @Bindable
    protected ObservableBoolean mSelected;
    @Bindable
    protected PhonebookAccountItem mContact;
    public final ImageView avatarView;
    public final RelativeLayout containerView;
    public final TextView nameView;

    protected PhonebookHolderBinding(DataBindingComponent bindingComponent, View root, ImageView avatarView, RelativeLayout containerView, TextView nameView) {
        // One observable slot, used for the selected ObservableBoolean itself.
        super(bindingComponent, root, 1);
        this.avatarView = avatarView;
        this.containerView = containerView;
        this.nameView = nameView;
    }

    public abstract void setSelected(ObservableBoolean selected);

    public abstract void setContact(PhonebookAccountItem contact);

    public static PhonebookHolderBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return DataBindingUtil.inflate(inflater, 2131493318, root, false, DataBindingUtil.getDefaultComponent());
    }
}
