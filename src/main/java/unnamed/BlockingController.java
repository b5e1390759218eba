package unnamed;

/**
 * A controller that can decide whether the API access is currently permitted or not, and receives the API responses
 * to keep its internal state up to date
 */
public interface BlockingController {

    /**
     * originRequest is the request that produced response.
     */
    void onResponse(ApiRequest originRequest, HttpResponse2 response);

    boolean isBlocked();
}
