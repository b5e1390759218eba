package unnamed;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Provides binding helpers for {@link View} visibility
 */
public final class VisibilityBindingAdapters {

    /**
     * Binds the desired visibility state to the view
     *
     * @param view       the view to bind the state
     * @param visibility the visibility of the view
     */
    @BindingAdapter("gone")
    public static void setGone(View view, Boolean visibility) {
        // A null value leaves the current visibility untouched.
        if (visibility == null) {
            return;
        }
        // True shows the view and false removes it from layout, whatever the attribute name
        // suggests.
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds the desired visibility state to the view
     *
     * @param view       the view to bind the state
     * @param visibility the visibility of the view
     */
    @BindingAdapter("invisible")
    public static void setInvisible(View view, Boolean visibility) {
        if (visibility == null) {
            return;
        }
        // False hides the view but keeps its space in the layout.
        view.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }
}
