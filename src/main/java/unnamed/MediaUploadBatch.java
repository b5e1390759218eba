/*
 * Encodes a thumbnail for each URI asynchronously and gathers the results into one map from URI to
 * encoded String. uploadAll starts one encoding promise per URI and waits for all of them through
 * DeferredManager.when. It then resolves its own deferred from completeUploads.
 */
package unnamed;

import android.net.Uri;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;

import java.util.List;
import java.util.Map;

final class MediaUploadBatch {
    private final ImageUtils uriMapper;
    private final DeferredFactory deferredFactory;
    private final DeferredManager deferredManager;

    MediaUploadBatch(ImageUtils uriMapper, DeferredFactory deferredFactory, DeferredManager deferredManager) {
        this.uriMapper = uriMapper;
        this.deferredFactory = deferredFactory;
        this.deferredManager = deferredManager;
    }

    final Promise<Map<Uri, String>, Throwable, Void> uploadAll(List<Uri> uris) {
        Deferred<Map<Uri, String>, Throwable, Void> deferred = deferredFactory.newDeferred();
        Promise[] thumbnailEncodings = Stream.of(uris)
                .map(uriMapper::encodeThumbnailAsync)
                .toArray(Promise[]::new);
        // The returned deferred is resolved only from this callback, which pairs results with URIs
        // by position, so the results must keep the order of the promise array.
        deferredManager.when(thumbnailEncodings).onAlwaysDone(results -> completeUploads(uris, deferred, results));
        return deferred;
    }

    private static void completeUploads(List uris, Deferred deferred, MultipleResults results) {
        deferred.resolve(Stream.zip(uris.iterator(), results.iterator(), Pair::new)
                .collect(Collectors.toMap(MediaUploadBatch::uriOf, MediaUploadBatch::resultUrlOf)));
    }

    @SuppressWarnings("unchecked")
    private static String resultUrlOf(Pair pair) {
        // Each encoding promise must resolve with a String; any other result type throws
        // ClassCastException here.
        return (String) ((MultipleResults.OneResult) pair.second).result;
    }

    private static Uri uriOf(Pair pair) {
        return (Uri) pair.first;
    }
}
