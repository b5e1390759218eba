package unnamed;

import android.content.Context;
import android.net.Uri;

import com.elrefen.web.ui.WebUIConfiguration;

/**
 * Opens web pages. forUrl gives the builder that shows the url in the app's web screen, or in the
 * outside browser where the session's navigation modes say "external" or the url's domain is not
 * one the app trusts; a url of a protocol another app handles goes to that app.
 */
public final class UrlNavigator {
    private final OpenUrlIntentProvider openUrlIntentProvider;
    private final ExternalProtocolRouter externalProtocolRouter;
    private final Context context;
    private final GetWebNavigationModeForUrl getWebNavigationModeForUrl;
    private final SecureUriValidator secureUriValidator;

    public UrlNavigator(OpenUrlIntentProvider openUrlIntentProvider, ExternalProtocolRouter externalProtocolRouter,
            Context context, GetWebNavigationModeForUrl getWebNavigationModeForUrl,
            SecureUriValidator secureUriValidator, GetWebConfiguration getWebConfiguration) {
        this.openUrlIntentProvider = openUrlIntentProvider;
        this.externalProtocolRouter = externalProtocolRouter;
        this.context = context;
        this.getWebNavigationModeForUrl = getWebNavigationModeForUrl;
        this.secureUriValidator = secureUriValidator;
    }

    public NavigationBuilder forUrl(String url) {
        NavigationBuilder builder = new NavigationBuilder(openUrlIntentProvider, externalProtocolRouter, context,
                new WebUIConfiguration(url));
        Uri uri = Uri.parse(url);
        boolean external = "external".equals(getWebNavigationModeForUrl.executeSync(url).name);
        if (external || (uri.isHierarchical() && uri.getHost() != null && !secureUriValidator.isSecure(uri))) {
            builder.openInExternalBrowser();
        }
        return builder;
    }
}
