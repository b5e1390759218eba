/*
 * Abstract data binding base for a row with title and summary text views and a separate clickable
 * text view. It holds a bindable SettingsRowItem, observes no fields, and requires subclasses to
 * supply setItem.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSummaryBinding extends ViewDataBinding {
    public final TextView clickTarget;
    @Bindable
    protected SettingsRowItem item;
    public final TextView summaryView;
    public final TextView titleView;
    protected TitleSummaryBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView clickTarget, TextView summaryView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.clickTarget = clickTarget;
        this.summaryView = summaryView;
    }

    public abstract void setItem(SettingsRowItem item);
}
