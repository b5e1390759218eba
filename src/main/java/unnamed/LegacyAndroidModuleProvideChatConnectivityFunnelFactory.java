package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps ChatConnectivityFunnelImpl in a ChatConnectivityFunnelTracker that also records state
 * through FunnelStateRecorder and takes timestamps from Clock.
 */
public final class LegacyAndroidModuleProvideChatConnectivityFunnelFactory implements Factory<ChatConnectivityFunnel> {
    private final LegacyAndroidModule module;
    private final Provider<ChatConnectivityFunnelImpl> chatConnectivityFunnelImplProvider;
    private final Provider<FunnelStateRecorder> funnelStateRecorderProvider;
    private final Provider<Clock> clockProvider;

    private LegacyAndroidModuleProvideChatConnectivityFunnelFactory(LegacyAndroidModule module, Provider<ChatConnectivityFunnelImpl> chatConnectivityFunnelImplProvider, Provider<FunnelStateRecorder> funnelStateRecorderProvider, Provider<Clock> clockProvider) {
        this.module = module;
        this.chatConnectivityFunnelImplProvider = chatConnectivityFunnelImplProvider;
        this.funnelStateRecorderProvider = funnelStateRecorderProvider;
        this.clockProvider = clockProvider;
    }

    public static LegacyAndroidModuleProvideChatConnectivityFunnelFactory create(LegacyAndroidModule module, Provider<ChatConnectivityFunnelImpl> chatConnectivityFunnelImplProvider, Provider<FunnelStateRecorder> funnelStateRecorderProvider, Provider<Clock> clockProvider) {
        return new LegacyAndroidModuleProvideChatConnectivityFunnelFactory(module, chatConnectivityFunnelImplProvider, funnelStateRecorderProvider, clockProvider);
    }

    /**
     * Each call builds a new tracker around the three provided instances. The null check never
     * trips on a new object.
     */
    @Override
    public final ChatConnectivityFunnel get() {
        return (ChatConnectivityFunnel) Preconditions
          .checkNotNull(new StateTrackingChatConnectivityFunnel(this.chatConnectivityFunnelImplProvider.get(), this.funnelStateRecorderProvider.get(), this.clockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
