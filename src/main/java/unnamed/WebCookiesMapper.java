package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

/**
 * The web cookies that the session response hands over: the internal one (its value is not sent here;
 * WebCookiesRepository reads it from the credentials) and the external one. A cookie whose domain is
 * absent is not made.
 */
public final class WebCookiesMapper extends AbstractMapper<GetSecureSessionResponse, WebCookies> {
    @Override
    public WebCookies map(GetSecureSessionResponse response) {
        Cookie internal = response.getCookieDomain()
                .map(domain -> new Cookie(domain, response.getCookieName().orElse(null), null)).orElse(null);
        Cookie external = response.getExternalCookieDomain().map(domain -> new Cookie(domain,
                response.getExternalCookieName().orElse(null), response.getExternalCookieValue().orElse(null))).orElse(null);
        return new WebCookies(internal, external, null);
    }
}
