package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The typing fragment's animations: the main view animates in; the title, or the whole main view, out. */
public final class InputAnimator {
    public final Context context;

    public InputAnimator(Context context) {
        this.context = context;
    }

    public static final class TitleOutListener extends ViewAnimationListeners.OutListener {
        public TitleOutListener(View view, Function0<Unit> onAnimationEnd) {
            super(view, onAnimationEnd);
        }
    }

    public static final class MainViewOutListener extends ViewAnimationListeners.OutListener {
        public MainViewOutListener(View view, Function0<Unit> onAnimationEnd) {
            super(view, onAnimationEnd);
        }
    }

    public static final class MainViewInListener extends ViewAnimationListeners.InListener {
        public MainViewInListener(View view) {
            super(view);
        }
    }
}
