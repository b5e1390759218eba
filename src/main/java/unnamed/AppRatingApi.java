package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

/** Sends the app rating dialog's answers; a stored answer ends the current rating round. */
public final class AppRatingApi {
    private final Neo neo;
    private final DeferredFactory deferredFactory;
    private final AppRatingStats stats;

    public AppRatingApi(Neo neo, DeferredFactory deferredFactory, AppRatingStats stats) {
        this.neo = neo;
        this.deferredFactory = deferredFactory;
        this.stats = stats;
    }

    /** Resolves with the key of the rating's source, which the answer's analytics event is labelled with. */
    public Promise<String, Exception, Void> updateStatus(int status) {
        DeferredObject<String, Exception, Void> deferred = deferredFactory.createDeferred();
        neo.request(new UpdateAppRatingStatusRequest(status))
                .onDone(response -> {
                    stats.source.finish();
                    deferred.resolve(response.eventKey);
                })
                .onFail(error -> deferred.reject(new Exception("The app rating answer was not stored: " + error)));
        return deferred;
    }
}
