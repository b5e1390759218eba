/*
 * Handles a URL string as a deeplink. invoke parses it into a Uri and passes it to
 * DeepLinkBusinessLogic.processDeepLink, along with the wrapped processor's deepLinkProcessor and
 * a KnownUriFallback around that processor. It returns that call's boolean unchanged.
 */
package unnamed;

import android.net.Uri;

public final class ProcessAsDeeplinkAdapter implements ProcessAsDeeplink {
    private final ProcessDeepLinkWithWebViewFallbackOnlyIfKnown processDeepLink;
    private final UriParser uriParser;

    public ProcessAsDeeplinkAdapter(ProcessDeepLinkWithWebViewFallbackOnlyIfKnown processDeepLinkWithWebViewFallbackOnlyIfKnown, UriParser uriParser) {
        processDeepLink = processDeepLinkWithWebViewFallbackOnlyIfKnown;
        this.uriParser = uriParser;
    }

    @Override
    public boolean invoke(String url) {
        ProcessDeepLinkWithWebViewFallbackOnlyIfKnown processDeepLink = this.processDeepLink;
        // Each call builds its own KnownUriFallback, but every one wraps the same held processor.
        Uri uri = UriParser.parse(url);
        // Mask 2: the null argument takes its default value.
        return DeepLinkBusinessLogic.processDeepLink(processDeepLink.deepLinkProcessor, uri, null,
                new ProcessDeepLinkWithWebViewFallbackOnlyIfKnown.KnownUriFallback(processDeepLink), 2);
    }
}
