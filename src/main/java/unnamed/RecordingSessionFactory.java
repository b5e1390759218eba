package unnamed;

import android.media.projection.MediaProjectionManager;
import android.view.WindowManager;

/**
 * Every get() builds a new RecordingSession with fresh metrics and date format; sharing one across
 * callers is up to the binding scope.
 */
public final class RecordingSessionFactory implements mdq<RecordingSession> {
    private final mlg<WindowManager> windowManager;
    private final mlg<MediaProjectionManager> projectionManager;
    private final mlg<AppPreferences> userSession;
    private final mlg<FeatureToggles> featureFlags;

    private RecordingSessionFactory(mlg<WindowManager> windowManager,
            mlg<MediaProjectionManager> projectionManager,
            mlg<AppPreferences> userSession, mlg<FeatureToggles> flags) {
        this.windowManager = windowManager;
        this.projectionManager = projectionManager;
        this.userSession = userSession;
        this.featureFlags = flags;
    }

    @Override public RecordingSession get() {
        return new RecordingSession(windowManager.get(), projectionManager.get(), userSession.get(), featureFlags.get());
    }

    public static RecordingSessionFactory create(mlg<WindowManager> windowManager,
            mlg<MediaProjectionManager> projectionManager,
            mlg<AppPreferences> userSession, mlg<FeatureToggles> flags) {
        return new RecordingSessionFactory(windowManager, projectionManager, userSession, flags);
    }
}
