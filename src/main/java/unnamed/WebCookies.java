/*
 * Immutable holder for three optional cookies; any of them may be null, and the no-argument
 * constructor leaves all three null.
 */
package unnamed;

public final class WebCookies {

    public final Cookie internalCookie;

    public final Cookie externalCookie;

    public final Cookie installationIdCookie;

    public WebCookies(
        Cookie internalCookie,
        Cookie externalCookie,
        Cookie installationIdCookie
    ) {
        this.internalCookie = internalCookie;
        this.externalCookie = externalCookie;
        this.installationIdCookie = installationIdCookie;
    }

    public WebCookies(
    ) {
        this(null, null, null);
    }
}
