/*
 * Shows the title as VISIBLE (0) once its animation ends, with no callback; the title must not be
 * null.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.TextView;

public final class StartLevelAnimationListener extends VoidAnimationListener {
    final TextView $title;

    StartLevelAnimationListener(TextView textView) {
        this.$title = textView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.$title.setVisibility(0);
    }
}
