/*
 * Binds FunnelStateRecorder to ChatFunnelStateTracker by returning the tracker from the graph cast
 * to the recorder type. No object is created here.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FunnelStateRecorderFactory implements Factory<FunnelStateRecorder> {
    private final LegacyAndroidModule module;
    private final Provider<ChatFunnelStateTracker> funnelStateTrackerProvider;

    private FunnelStateRecorderFactory(LegacyAndroidModule module, Provider<ChatFunnelStateTracker> funnelStateTrackerProvider) {
        this.module = module;
        this.funnelStateTrackerProvider = funnelStateTrackerProvider;
    }

    public static FunnelStateRecorderFactory create(LegacyAndroidModule module, Provider<ChatFunnelStateTracker> funnelStateTrackerProvider) {
        return new FunnelStateRecorderFactory(module, funnelStateTrackerProvider);
    }

    @Override
    public final FunnelStateRecorder get() {
        // A null from the tracker provider ends in a NullPointerException with this message, and a
        // non-null tracker passes through unchanged.
        return (FunnelStateRecorder) Preconditions
          .checkNotNull(this.funnelStateTrackerProvider.get(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
