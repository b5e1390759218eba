/*
 * A one-argument function that parses a string into a Uri and passes that single Uri, not an
 * array, to a WebView ValueCallback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;
import android.webkit.ValueCallback;

public final class ParseUriFunction extends Lambda implements Function1 {
    /**
     * This must be set before invoke; parsing happens on each call.
     */
    ValueCallback callback;

    @Override
    public final Object invoke(Object obj) {
        String uriString = (String) obj;
        Intrinsics.checkParameterIsNotNull(uriString, "it");
        // Uri.parse does not validate, so malformed text still yields a Uri object.
        this.callback.onReceiveValue(Uri.parse(uriString));
        return Unit.INSTANCE;
    }

    protected ParseUriFunction() {
        super(0);
    }
}
