package unnamed;

import android.util.Patterns;

import com.elrefen.deferred.Promise;

/** Checks the API endpoint now in force (the "Endpoint URL" tweak, else the server's): it must be a web URL. */
public final class EndpointApi {
    private final EndpointConfigRepository endpointConfigRepository;
    private final DeferredFactory deferredFactory;

    public EndpointApi(EndpointConfigRepository endpointConfigRepository, DeferredFactory deferredFactory) {
        this.endpointConfigRepository = endpointConfigRepository;
        this.deferredFactory = deferredFactory;
    }

    /** Resolves with the endpoint when it is a web URL, rejects with it otherwise. */
    public final Promise<String, String, Void> validateEndpoint() {
        String endpoint = endpointConfigRepository.getEndpoint();
        DeferredObject<String, String, Void> deferred = deferredFactory.createDeferred();
        if (endpoint != null && Patterns.WEB_URL.matcher(endpoint).matches()) {
            deferred.resolve(endpoint);
        } else {
            deferred.reject(endpoint);
        }
        return deferred;
    }
}
