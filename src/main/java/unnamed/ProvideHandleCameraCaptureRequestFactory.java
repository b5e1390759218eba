/*
 * Binds HandleCameraCaptureRequestAdapter to HandleCameraCaptureRequest for injection: get()
 * fetches an adapter from delegate and provide() returns that same object as the interface.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProvideHandleCameraCaptureRequestFactory implements Factory<HandleCameraCaptureRequest> {
    private Provider<HandleCameraCaptureRequestAdapter> delegate;

    /**
     * The argument is returned as is after both null checks, so a null adapter throws instead of
     * being handed on.
     */
    public static HandleCameraCaptureRequest provide(HandleCameraCaptureRequestAdapter handleCameraCaptureRequestAdapter) {
        Intrinsics.checkParameterIsNotNull(handleCameraCaptureRequestAdapter, "impl");
        return Preconditions.checkNotNull(handleCameraCaptureRequestAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final HandleCameraCaptureRequest get() {
        return provide(this.delegate.get());
    }
}
