/*
 * Abstract data binding base for a row with a LinearLayout root and an icon view. It carries a
 * bindable UpdateAppViewModel item and reserves no observed-field slots.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    @Bindable
    protected UpdateAppViewModel item;
    public final LinearLayout rootLayout;

    protected IconItemBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
    }
}
