/*
 * Exposes the views of a swipe-to-go-back layout: the root, a swipe container, a shadow view and
 * an animation view. It observes no data, so subclasses only map these views from the inflated
 * layout and store them here.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.liuguangqiang.swipeback.SwipeBackLayout;

public abstract class AbstractSwipeBackBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final View animationView;
    public final View shadow;
    public final SwipeBackLayout swipeBackLayout;

    // constructor
    protected AbstractSwipeBackBinding(DataBindingComponent bindingComponent, View root, View animationView, RelativeLayout rootLayout, View shadow, SwipeBackLayout swipeBackLayout) {
        super(bindingComponent, root, 0);

        this.animationView = animationView;
        this.rootLayout = rootLayout;
        this.shadow = shadow;
        this.swipeBackLayout = swipeBackLayout;
    }
}
