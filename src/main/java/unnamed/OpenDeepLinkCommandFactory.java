/*
 * Creates an OpenDeepLinkCommand per URL, all sharing the activity and deep-link navigator given
 * at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class OpenDeepLinkCommandFactory {
    private final Activity activity;
    private final ProcessDeepLinkWithWebViewFallback navigator;

    public OpenDeepLinkCommandFactory(Context context, ProcessDeepLinkWithWebViewFallback uriOpener) {
        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException as soon as the factory is built.
        this.activity = (Activity) context;
        this.navigator = uriOpener;
    }

    public OpenDeepLinkCommand create(String url) {
        return new OpenDeepLinkCommand(this.activity, url, this.navigator);
    }
}
