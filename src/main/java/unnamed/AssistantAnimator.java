package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The notifications fragment's animations: the list's container animates out before the next state. */
public final class AssistantAnimator {
    public final Context context;

    public AssistantAnimator(Context context) {
        this.context = context;
    }

    public static final class AnimationEndListener extends ViewAnimationListeners.OutListener {
        public AnimationEndListener(View view, Function0<Unit> onAnimationEnd) {
            super(view, onAnimationEnd);
        }
    }
}
