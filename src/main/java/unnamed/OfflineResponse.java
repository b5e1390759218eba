package unnamed;

/** The local answer to a request made while the API may not be called. */
public final class OfflineResponse extends HttpResponse2 {
    public OfflineResponse() {
        super(-1, null, null);
    }
}
