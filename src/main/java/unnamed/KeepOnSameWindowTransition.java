/*
 * A singleton one-argument Kotlin function that tells whether a navigation transition keeps the
 * page in its current window, either plainly or while clearing history; invoke boxes the result of
 * the static check so it can go wherever a Function1 is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elrefen.web.WebNavigationTransition;

public final class KeepOnSameWindowTransition extends Lambda implements Function1 {
    public static final KeepOnSameWindowTransition instance = new KeepOnSameWindowTransition();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(isKeepOnSameWindow((WebNavigationTransition) obj));
    }

    KeepOnSameWindowTransition() {
        super(1);
    }

    public static boolean isKeepOnSameWindow(WebNavigationTransition webNavigationTransition) {
        // Throws for a null transition before any comparison is made.
        Intrinsics.checkParameterIsNotNull(webNavigationTransition, "transition");
        return webNavigationTransition == WebNavigationTransition.KEEP_ON_SAME_WINDOW || webNavigationTransition == WebNavigationTransition.KEEP_ON_SAME_WINDOW_AND_CLEAR_HISTORY;
    }
}
