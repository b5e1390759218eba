/*
 * Abstract data binding base for a card. It holds a click target view, five text views
 * (description, subtitle, summary, footer, title), an image view, and the bindable ExploreCardItem
 * that subclasses render.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ExploreTariffBinding extends ViewDataBinding {
    public final View clickTarget;
    public final TextView descriptionView;
    public final ImageView imageView;
    @Bindable
    protected ExploreCardItem item;
    public final TextView subtitleView;
    public final TextView summaryView;
    public final TextView footerView;
    public final TextView titleView;

    protected ExploreTariffBinding(DataBindingComponent bindingComponent, View root, View clickTarget, TextView descriptionView, ImageView imageView, TextView subtitleView, TextView footerView, TextView summaryView, TextView titleView) {
        // The third argument 0 reserves no observed-field slots, so the card's values are read
        // only during a binding pass.
        super(bindingComponent, root, 0);
        this.clickTarget = clickTarget;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.summaryView = summaryView;
        this.titleView = titleView;
    }
}
