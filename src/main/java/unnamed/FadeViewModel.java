/*
 * View model that adds an observable visibility flag, plus a binding adapter that fades a view in
 * or out when the bound "fadeVisibility" value changes. The fade length is a static value shared
 * by every view and is reset to 1000 ms by resetDuration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;

public final class FadeViewModel extends ItemListViewModel {
    /**
     * Duration in milliseconds; it is static, so it applies to all fades app-wide.
     */
    private static long animationDuration = 1000;
    /**
     * Starts true, so a bound view is shown until it is set otherwise.
     */
    public final ObservableBoolean visible = new ObservableBoolean(true);

    public FadeViewModel(ResourceWrapper resources) {
        super(resources);
    }

    public final void setVisible(boolean visible) {
        this.visible.set(visible);
    }

    public static void resetDuration() {
        animationDuration = 1000;
    }

    @BindingAdapter({"fadeVisibility"})
    public static void fadeView(final View view, boolean isVisible) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
            // Alpha is dropped to 0 before the animation so the view fades up from transparent
            // instead of jumping.
            view.setAlpha(0);
            view.animate().alpha(1).setDuration(animationDuration).setListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    // Forces full opacity once the animation finishes.
                    view.setAlpha(1);
                }
            });
            return;
        }
        // After fading out, the view is hidden and its alpha restored for the next fade-in.
        view.animate().alpha(0).setDuration(animationDuration).setListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                view.setAlpha(1);
                view.setVisibility(View.GONE);
            }
        });
    }
}
