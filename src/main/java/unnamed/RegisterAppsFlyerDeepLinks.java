package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Follows the deep link an install or app link carries; runs onNoDeepLinkCallback when there is none. */
public interface RegisterAppsFlyerDeepLinks {
    void execute(Uri uri, Function0<Unit> onNoDeepLinkCallback);
}
