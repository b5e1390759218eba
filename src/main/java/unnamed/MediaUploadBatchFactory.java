/*
 * Dagger factory for MediaUploadBatch. Unlike the other factories here, its constructor is public,
 * and create returns a MediaUploadBatch built from plain instances, bypassing the providers.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaUploadBatchFactory implements Factory<MediaUploadBatch> {
    private Provider<ImageUtils> uriMapper;
    private Provider<DeferredFactory> deferredFactory;
    private Provider<DeferredManager> deferredManager;

    public MediaUploadBatchFactory(Provider<ImageUtils> uriMapper, Provider<DeferredFactory> deferredFactory, Provider<DeferredManager> deferredManager) {
        this.uriMapper = uriMapper;
        this.deferredFactory = deferredFactory;
        this.deferredManager = deferredManager;
    }

    public static MediaUploadBatch create(ImageUtils uriMapper, DeferredFactory deferredFactory, DeferredManager deferredManager) {
        return new MediaUploadBatch(uriMapper, deferredFactory, deferredManager);
    }

    /**
     * Resolves all three providers on every call and returns a fresh batch each time.
     */
    public final MediaUploadBatch get() {
        return new MediaUploadBatch(uriMapper.get(), deferredFactory.get(), deferredManager.get());
    }
}
