package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a link in the app that the system picks for it (the store for market: links, else a browser). */
public final class UrlOpener {
    private final Context context;

    public UrlOpener(Context context) {
        this.context = context;
    }

    public void openUrl(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
