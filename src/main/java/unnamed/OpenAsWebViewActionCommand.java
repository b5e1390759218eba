package unnamed;

import android.content.Context;

import com.elrefen.web.ui.WebUIConfiguration;

/** Opens a link that no deep link handler takes in the app's web screen. */
public final class OpenAsWebViewActionCommand {
    private final Context context;
    private final OpenUrlIntentProvider openUrlIntentProvider;

    public OpenAsWebViewActionCommand(Context context, OpenUrlIntentProvider openUrlIntentProvider) {
        this.context = context;
        this.openUrlIntentProvider = openUrlIntentProvider;
    }

    public void openUri(String uri) {
        context.startActivity(openUrlIntentProvider.get(true, new WebUIConfiguration(uri)));
    }
}
