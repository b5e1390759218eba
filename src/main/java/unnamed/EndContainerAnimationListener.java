/*
 * Hides an optional container once its animation ends, then always runs the end callback.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.functions.Function0;

public final class EndContainerAnimationListener extends VoidAnimationListener {
    final Function0 $onAnimationEnd;
    final ConstraintLayout $mainContainer;

    public EndContainerAnimationListener(ConstraintLayout constraintLayout, Function0 function0) {
        this.$mainContainer = constraintLayout;
        this.$onAnimationEnd = function0;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ConstraintLayout constraintLayout = this.$mainContainer;
        // A null container is skipped but the callback still runs; 4 is View.INVISIBLE, so the
        // layout keeps its space.
        if (constraintLayout != null) {
            constraintLayout.setVisibility(4);
        }
        this.$onAnimationEnd.invoke();
    }
}
