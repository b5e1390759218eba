package unnamed;

/** The local answer to a request that needs credentials the app does not hold. */
public final class UnauthorizedResponse extends HttpResponse2 {
    public UnauthorizedResponse() {
        super(401, null, null);
    }
}
