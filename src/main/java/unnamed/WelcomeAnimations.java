package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The welcome fragment's animations: the title animates in, and out before the next state. */
public final class WelcomeAnimations {
    public final Context context;

    public WelcomeAnimations(Context context) {
        this.context = context;
    }

    public static final class EntryAnimationListener extends ViewAnimationListeners.InListener {
        public EntryAnimationListener(View view) {
            super(view);
        }
    }

    public static final class ExitAnimationListener extends ViewAnimationListeners.OutListener {
        public ExitAnimationListener(View view, Function0<Unit> onAnimationEnd) {
            super(view, onAnimationEnd);
        }
    }
}
