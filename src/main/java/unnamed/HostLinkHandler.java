/*
 * Handles a URI only when its host passes either the deep link host check or the secure host
 * check. It then passes the URI to the opener and returns true. Otherwise it returns false so
 * another handler can try.
 */
package unnamed;

import android.net.Uri;

public final class HostLinkHandler implements UriHandler {

  private final SecureUriValidator flags;
  private final DeepLinkValidator hostValidator;
  private final ProcessDeepLinkWithWebViewFallback uriOpener;

  HostLinkHandler(SecureUriValidator flags, DeepLinkValidator hostValidator,
                  ProcessDeepLinkWithWebViewFallback uriOpener) {
    this.flags = flags;
    this.hostValidator = hostValidator;
    this.uriOpener = uriOpener;
  }

  @Override
  public final boolean handleUri(Uri uri) {
    final String host = uri.getHost();
    // A URI without a host is refused before either validator runs, and the secure host check runs
    // only if the deep link check fails.
    final boolean isHostAllowed = host != null
        && (hostValidator.isValid(host)
            || flags.isSecureHost(host, Boolean.FALSE));

    if (isHostAllowed) {
      uriOpener.process(uri);
      return true;
    } else {
      return false;
    }
  }
}
