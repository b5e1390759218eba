package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;

public final class ParseUriFunction extends mpx implements moq {
    /**
     * Must be assigned before invoke runs.
     */
    ValueCallback callback;

    @Override
    public final Object invoke(Object obj) {
        String uriString = (String) obj;
        mpw.f(uriString, "it");
        // Delivers a single parsed Uri, not an array.
        this.callback.onReceiveValue(Uri.parse(uriString));
        return mmc.gYx;
    }

    protected ParseUriFunction() {
        super(0);
    }
}
