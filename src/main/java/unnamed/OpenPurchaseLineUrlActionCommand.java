/*
 * Opens a URL from the current Activity when the session state holds a user token. execute() reads
 * the IpCommsSettings from the SessionStateProvider. If getUserToken() has a value, OpenUrlAction
 * passes that value to UrlNavigator.forUrl and navigates from the stored activity. When there is
 * no token, execute() does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.annimon.stream.function.Consumer;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class OpenPurchaseLineUrlActionCommand implements ActionCommand {
    /**
     * These two fields are package-visible so that OpenUrlAction can read them through its command
     * reference.
     */
    final Activity activity;
    final UrlNavigator urlNavigator;
    private final SessionStateProvider getIPCommsConfig;

    static final class OpenUrlAction implements Consumer<String> {
        /**
         * This back reference is the only route the action has to the navigator and the activity.
         */
        final OpenPurchaseLineUrlActionCommand command;

        OpenUrlAction(OpenPurchaseLineUrlActionCommand command) {
            this.command = command;
        }

        @Override
        public final void accept(String url) {
            UrlNavigator urlNavigator = this.command.urlNavigator;
            Intrinsics.checkExpressionValueIsNotNull(url, "it");
            urlNavigator.forUrl(url).navigate(this.command.activity);
        }
    }

    public OpenPurchaseLineUrlActionCommand(Activity activity, UrlNavigator urlNavigator, SessionStateProvider getIPCommsConfig) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(urlNavigator, "urlNavigator");
        Intrinsics.checkParameterIsNotNull(getIPCommsConfig, "getIPCommsConfig");
        this.activity = activity;
        this.urlNavigator = urlNavigator;
        this.getIPCommsConfig = getIPCommsConfig;
    }

    @Override
    public final void execute() {
        IpCommsSettings config = this.getIPCommsConfig.getState();
        Intrinsics.checkExpressionValueIsNotNull(config, "getIPCommsConfig.getState()");
        // The token string itself becomes the url argument of accept.
        config.getUserToken().ifPresent(new OpenUrlAction(this));
    }
}
