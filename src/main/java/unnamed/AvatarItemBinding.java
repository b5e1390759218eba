/*
 * Abstract data-binding base for a list row with an avatar, a title, a subtitle, a status icon and
 * a spacer, all filled from one AccountItem view model. The concrete subclass supplies
 * setViewModel and the rebinding, and callers get an instance through inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarItemBinding extends ViewDataBinding {

    @Bindable
    protected AccountItem viewModel;
    public final View spacer;
    public final ImageView icon;
    public final ImageView statusIcon;
    public final TextView subtitleView;
    public final TextView titleView;

    protected AvatarItemBinding(DataBindingComponent bindingComponent, View root, View spacer,
            ImageView icon, ImageView statusIcon, TextView subtitleView, TextView titleView) {
        // Zero observable slots, so the row redraws only on setViewModel or invalidateAll, never
        // when AccountItem fields change by themselves.
        super(bindingComponent, root, 0);
        this.spacer = spacer;
        this.icon = icon;
        this.statusIcon = statusIcon;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(AccountItem viewModel);

    public static AvatarItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The row is not attached to root (false); root only supplies layout parameters and the
        // caller adds the view.
        return (AvatarItemBinding) DataBindingUtil.inflate(inflater, 2131493310, root, false, DataBindingUtil.getDefaultComponent());
    }

}
