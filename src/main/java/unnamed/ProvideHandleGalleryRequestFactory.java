/*
 * Binds HandleGalleryRequestAdapter to HandleGalleryRequest for injection: get() fetches an
 * adapter from delegate and provide() returns that same object as the interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProvideHandleGalleryRequestFactory implements Factory<HandleGalleryRequest> {
    private Provider<HandleGalleryRequestAdapter> delegate;

    /**
     * The argument is returned as is after both null checks, so a null adapter throws.
     */
    public static HandleGalleryRequest provide(HandleGalleryRequestAdapter handleGalleryRequestAdapter) {
        Intrinsics.checkParameterIsNotNull(handleGalleryRequestAdapter, "impl");
        return Preconditions.checkNotNull(handleGalleryRequestAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final HandleGalleryRequest get() {
        return provide(this.delegate.get());
    }
}
