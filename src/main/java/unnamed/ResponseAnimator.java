package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The response fragment's animations: the request line and the answers, or the whole view, animate out. */
public final class ResponseAnimator {
    public final Context context;

    public ResponseAnimator(Context context) {
        this.context = context;
    }

    /** Fades the view out, hides it, then runs onAnimationEnd. */
    public final void animateOut(View view, Function0<Unit> onAnimationEnd) {
        if (view == null) {
            onAnimationEnd.invoke();
            return;
        }
        view.animate().alpha(0f).withEndAction(() -> {
            view.setVisibility(View.INVISIBLE);
            onAnimationEnd.invoke();
        });
    }

    public static final class RequestOutListener extends ViewAnimationListeners.OutListener {
        public RequestOutListener(View view) {
            super(view, null);
        }
    }
}
