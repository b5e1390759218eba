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
 * Binding for a clickable avatar image. Item supplies the drawable and handler receives the click.
 */
public abstract class AvatarBinding extends ViewDataBinding {

    @Bindable
    protected AvatarViewModel mItem;
    @Bindable
    protected PhonebookChatViewModel mHandler;
    public final ImageView avatarView;

    protected AvatarBinding(DataBindingComponent bindingComponent, View root, ImageView avatarView) {
        // One observable slot, for item.drawable.
        super(bindingComponent, root, 1);
        this.avatarView = avatarView;
    }

    public abstract void setItem(AvatarViewModel Item);

    public abstract void setHandler(PhonebookChatViewModel Handler);

    public static AvatarBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return DataBindingUtil.inflate(inflater, 2131493320, root, false, DataBindingUtil.getDefaultComponent());
    }
}
