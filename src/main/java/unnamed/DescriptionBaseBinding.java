/*
 * Holds the subtitle text view and the bound DescriptionItem for a binding that registers no
 * observable fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DescriptionBaseBinding extends ViewDataBinding {

    public final TextView subtitleView;

    @Bindable
    protected DescriptionItem mDescriptionViewModel;

    protected DescriptionBaseBinding(DataBindingComponent _bindingComponent, View _root,
            TextView subtitleView) {
        // Zero observable slots, since nothing in the item is observed.
        super(_bindingComponent, _root, 0);
        this.subtitleView = subtitleView;
    }

}
