package unnamed;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Fetches an image by its url (com.elrefen.networking.media.GetBitmapFromUrl in its callers'
 * metadata): its callers make the deferred and the request themselves, over these two.
 */
public final class GetBitmapFromUrl {
    public final DeferredFactory deferredFactory;
    public final OkHttpClient okHttpClient;

    @Inject
    public GetBitmapFromUrl(DeferredFactory deferredFactory, OkHttpClient okHttpClient) {
        this.deferredFactory = deferredFactory;
        this.okHttpClient = okHttpClient;
    }
}
