/*
 * Dagger factory for RecordingSession. create stores four providers, and each get pulls one value
 * from every provider and builds a new session.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.media.projection.MediaProjectionManager;
import android.view.WindowManager;

public final class RecordingSessionFactory implements Factory<RecordingSession> {
    private final Provider<WindowManager> windowManager;
    private final Provider<MediaProjectionManager> projectionManager;
    private final Provider<AppPreferences> userSession;
    private final Provider<FeatureToggles> featureFlags;

    private RecordingSessionFactory(Provider<WindowManager> windowManager,
            Provider<MediaProjectionManager> projectionManager,
            Provider<AppPreferences> userSession, Provider<FeatureToggles> flags) {
        this.windowManager = windowManager;
        this.projectionManager = projectionManager;
        this.userSession = userSession;
        this.featureFlags = flags;
    }

    @Override public RecordingSession get() {
        // Each call yields a separate session whose initialized and recording flags start false.
        // Flags set on one session are not seen by another, so the start and stop actions only
        // cooperate if they reach the same instance.
        return new RecordingSession(windowManager.get(), projectionManager.get(), userSession.get(), featureFlags.get());
    }

    public static RecordingSessionFactory create(Provider<WindowManager> windowManager,
            Provider<MediaProjectionManager> projectionManager,
            Provider<AppPreferences> userSession, Provider<FeatureToggles> flags) {
        return new RecordingSessionFactory(windowManager, projectionManager, userSession, flags);
    }
}
