/*
 * Holds an icon, a title and a detail text view for a share-location row, plus a bindable
 * `ShareLocationViewModel` slot. `setItem` is abstract and left to the implementation, which
 * stores the model and schedules a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShareLocationItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView detailView;

    @Bindable
    protected ShareLocationViewModel item;

    protected ShareLocationItemBinding(DataBindingComponent _bindingComponent,
            View _root,
            ImageView iconView,
            TextView titleView,
            TextView detailView) {
        // One observable slot is reserved, matching local field 0, which the implementation
        // registers for the location status text.
        super(_bindingComponent, _root, 1);

        this.iconView = iconView;
        this.titleView = titleView;
        this.detailView = detailView;

    }

    public abstract void setItem(@Nullable ShareLocationViewModel item);
}
