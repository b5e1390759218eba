package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Action command that opens the given URL through the ProcessDeepLinkWithWebViewFallback, or falls back to the main screen
 * when there is no URL.
 */
public final class OpenDeepLinkCommand implements ActionCommand {
    private final Activity activity;
    private final ProcessDeepLinkWithWebViewFallback navigator;
    private final String url;

    public OpenDeepLinkCommand(Activity activity, String url, ProcessDeepLinkWithWebViewFallback navigator) {
        this.activity = activity;
        this.url = url;
        this.navigator = navigator;
    }

    @Override
    public void execute() {
        // A null or empty URL brings back the existing main activity and closes this one, with no
        // parsing.
        if (TextUtils.isEmpty(this.url)) {
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            this.activity.startActivity(new Intent(this.activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            this.activity.finish();
            return;
        }
        this.navigator.process(Uri.parse(this.url));
    }
}
