/*
 * Declares the bound views and variables for a layout with a photo, three text lines (name, title,
 * subtitle) and an action button, all fed by a CallViewModel item. A TelcoProfileViewModel handler
 * can also be set. MomentPhotoBindingImpl fills these fields and reacts to clicks. inflate creates
 * the binding from its layout id without attaching it to root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MomentPhotoBinding extends ViewDataBinding {

    @Bindable
    protected TelcoProfileViewModel mMomentHandler;
    @Bindable
    protected CallViewModel mMomentItem;
    public final ImageView photoView;
    public final RelativeLayout photoContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RelativeLayout actionContainer;
    public final Button actionButton;
    public final TextView nameView;

    protected MomentPhotoBinding(DataBindingComponent bindingComponent, View root, ImageView photoView, RelativeLayout photoContainer, TextView titleView, TextView subtitleView, RelativeLayout actionContainer, Button actionButton, TextView nameView) {
        // Three observable slots, one each for the item's contact name, title and subtitle as
        // registered in MomentPhotoBindingImpl.
        super(bindingComponent, root, 3);
        this.photoView = photoView;
        this.photoContainer = photoContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionContainer = actionContainer;
        this.actionButton = actionButton;
        this.nameView = nameView;
    }

    public abstract void setMomentItem(CallViewModel momentItem);

    public abstract void setMomentHandler(TelcoProfileViewModel momentHandler);

    public static MomentPhotoBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return DataBindingUtil.inflate(inflater, 2131493321, root, false, DataBindingUtil.getDefaultComponent());
    }
}
