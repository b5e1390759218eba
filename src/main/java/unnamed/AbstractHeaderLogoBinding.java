/*
 * Exposes the two views of a header layout, an outer frame and the logo image inside it, so
 * subclasses only have to map views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeaderLogoBinding extends ViewDataBinding {

    public final ImageView headerLogo;
    public final FrameLayout container;

    // constructor
    protected AbstractHeaderLogoBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, ImageView headerLogo) {
        // Zero observed fields: nothing in this layout reacts to data changes.
        super(bindingComponent, root, 0);

        this.container = container;
        this.headerLogo = headerLogo;
    }
}
