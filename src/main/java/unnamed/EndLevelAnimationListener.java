/*
 * Hides a title as INVISIBLE (4) once its animation ends, then runs the callback; neither the
 * title nor the callback is null-checked.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class EndLevelAnimationListener extends VoidAnimationListener {
    final Function0 $onAnimationEnd;
    final TextView $title;

    EndLevelAnimationListener(TextView textView, Function0 function0) {
        this.$title = textView;
        this.$onAnimationEnd = function0;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.$title.setVisibility(4);
        this.$onAnimationEnd.invoke();
    }
}
