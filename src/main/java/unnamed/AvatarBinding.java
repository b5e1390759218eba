/*
 * Declares the typed fields of a binding that shows one image and handles clicks on it. The item's
 * observable drawable fills avatarView, and a MomentListViewModel receives the click.
 * AvatarBindingImpl does the work. inflate builds the binding through DataBindingUtil without
 * attaching it to root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a clickable moment photo (view_holder_telco_profile_photo). Item supplies the drawable
 * and handler receives the click.
 */
public abstract class AvatarBinding extends ViewDataBinding {

    @Bindable
    protected ChatMessageItem mItem;
    @Bindable
    protected MomentListViewModel mHandler;
    public final ImageView avatarView;

    protected AvatarBinding(DataBindingComponent bindingComponent, View root, ImageView avatarView) {
        // The 1 is the number of observable slots; AvatarBindingImpl watches the item's drawable
        // in slot 0.
        super(bindingComponent, root, 1);
        this.avatarView = avatarView;
    }

    public abstract void setAvatarItem(ChatMessageItem Item);

    public abstract void setAvatarHandler(MomentListViewModel Handler);

    public static AvatarBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return DataBindingUtil.inflate(inflater, 2131493320, root, false, DataBindingUtil.getDefaultComponent());
    }
}
