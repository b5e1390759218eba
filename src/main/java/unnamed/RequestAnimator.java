package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The thinking fragment's animations: the divider or the request animates in, the thinking label out. */
public final class RequestAnimator {
    public final Context context;

    public RequestAnimator(Context context) {
        this.context = context;
    }

    public static final class DividerInListener extends ViewAnimationListeners.InListener {
        public DividerInListener(View view) {
            super(view);
        }
    }

    public static final class RequestInListener extends ViewAnimationListeners.InListener {
        public RequestInListener(View view) {
            super(view);
        }
    }

    public static final class ThinkingOutListener extends ViewAnimationListeners.OutListener {
        public ThinkingOutListener(View view, Function0<Unit> onAnimationEnd) {
            super(view, onAnimationEnd);
        }
    }
}
