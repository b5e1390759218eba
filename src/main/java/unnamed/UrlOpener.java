package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Opens a link in the app that the system picks for it (the store for market: links, else a browser); as a command
 * (the explore update prompt's OpenGooglePlayActionFactoryAdapter hands it out) it opens this app's store page.
 */
public final class UrlOpener implements ActionCommand {
    private final Context context;

    public UrlOpener(Context context) {
        this.context = context;
    }

    public void openUrl(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void execute() {
        openUrl("market://details?id=" + context.getPackageName());
    }
}
