/*
 * Abstract data binding base for a header that holds six views: title, subtitle, detail, time and
 * badge texts, plus an avatar image. It also holds a bindable FingerprintViewModel item. It passes
 * 7 as the local field count, reserving seven observed-field slots. setItem is left abstract, so
 * each subclass decides how the item is stored and flagged.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final TextView badgeView;
    public final TextView detailView;
    @Bindable
    protected FingerprintViewModel item;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView titleView;

    protected ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView, TextView detailView, ImageView avatarView, TextView timeView, TextView badgeView) {
        super(bindingComponent, root, 7);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.avatarView = avatarView;
        this.timeView = timeView;
        this.badgeView = badgeView;
    }

    public abstract void setItem(FingerprintViewModel item);
}
