/*
 * Dagger factory that asks the Context from contextProvider for the media projection system
 * service each time get is called. Nothing is cached, and create is the only way to build the
 * factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

public final class MediaProjectionManagerProvider implements Factory<MediaProjectionManager> {
    private final RecordingModule module;
    private final Provider<Context> contextProvider;

    private MediaProjectionManagerProvider(RecordingModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Looks the service up afresh on every call. If getSystemService yields null, checkNotNull
     * throws a NullPointerException with the given message instead of returning null.
     */
    @Override public MediaProjectionManager get() {
        return (MediaProjectionManager) Preconditions.checkNotNull(
                (MediaProjectionManager) contextProvider.get().getSystemService(Context.MEDIA_PROJECTION_SERVICE),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MediaProjectionManagerProvider create(RecordingModule module,
            Provider<Context> contextProvider) {
        return new MediaProjectionManagerProvider(module, contextProvider);
    }
}
