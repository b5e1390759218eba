package unnamed;

import com.elrefen.content.network.ContentAPIError;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

/** The content API, through the app's API client: the channels the user can join. */
public class ContentAPIClient {
    private final Neo neo;

    public ContentAPIClient(Neo neo) {
        this.neo = neo;
    }

    /** The channels, or a ContentAPIError that tells why the request failed. */
    public Promise<FeaturedChannelsDTO, ContentAPIError, Void> fetchChannels() {
        DeferredObject<FeaturedChannelsDTO, ContentAPIError, Void> deferred = new DeferredObject<>();
        neo.request(new FeaturedChannelsRequest()).onDoneOrFail(deferred::resolve,
                error -> deferred.reject(new ContentAPIError("Channels request failed: " + error)));
        return deferred.promise();
    }
}
