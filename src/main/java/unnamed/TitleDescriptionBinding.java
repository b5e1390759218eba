/*
 * Holds the name and description text views for a title/description row and a bindable
 * `TitleDescriptionItem`. `setItem` is left to the implementation.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView descriptionView;

    @Bindable
    protected TitleDescriptionItem item;

    protected TitleDescriptionBinding(DataBindingComponent _bindingComponent,
            View _root,
            TextView nameView,
            TextView descriptionView) {
        // No observable slots are reserved, since the implementation reads the item's name and
        // description as plain strings.
        super(_bindingComponent, _root, 0);


        this.nameView = nameView;
        this.descriptionView = descriptionView;

    }

    public abstract void setItem(@Nullable TitleDescriptionItem item);
}
