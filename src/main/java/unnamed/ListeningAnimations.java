package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The listening fragment's animations: the main view animates in, the listening message out. */
public final class ListeningAnimations {
    public final Context context;

    public ListeningAnimations(Context context) {
        this.context = context;
    }

    public static final class ExitAnimationListener extends ViewAnimationListeners.OutListener {
        public ExitAnimationListener(View view, Function0<Unit> onAnimationEnd) {
            super(view, onAnimationEnd);
        }
    }

    public static final class MainViewAnimationListener extends ViewAnimationListeners.InListener {
        public MainViewAnimationListener(View view) {
            super(view);
        }
    }
}
