/*
 * Supplies Dagger with a VoipStateMonitor built from a ChatSession, a VoipClientEventSender and a
 * TaskRunner. The constructor is private, so the factory comes from create(). Each get() reads the
 * three providers in that order and passes the results to a new monitor. Two get() calls give two
 * monitors, which may still share a session, sender or runner depending on how those providers are
 * scoped.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elrefen.messenger.voip.core.VoipStateMonitor;

public final class VoipStateMonitorFactory implements Factory<VoipStateMonitor> {
    private final CoreModule module;
    private final Provider<ChatSession> chatSessionProvider;
    private final Provider<VoipClientEventSender> voipClientEventSenderProvider;
    private final Provider<TaskRunner> taskRunnerProvider;

    private VoipStateMonitorFactory(CoreModule module,
                                    Provider<ChatSession> chatSessionProvider,
                                    Provider<VoipClientEventSender> voipClientEventSenderProvider,
                                    Provider<TaskRunner> taskRunnerProvider) {
        this.module = module;
        this.chatSessionProvider = chatSessionProvider;
        this.voipClientEventSenderProvider = voipClientEventSenderProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    public static VoipStateMonitorFactory create(CoreModule module,
                                                 Provider<ChatSession> chatSessionProvider,
                                                 Provider<VoipClientEventSender> voipClientEventSenderProvider,
                                                 Provider<TaskRunner> taskRunnerProvider) {
        return new VoipStateMonitorFactory(module, chatSessionProvider, voipClientEventSenderProvider, taskRunnerProvider);
    }

    @Override
    public final VoipStateMonitor get() {
        // The three values are passed to VoipStateMonitor in the same order they are read:
        // session, then event sender, then task runner.
        ChatSession chatSession = chatSessionProvider.get();
        VoipClientEventSender eventSender = voipClientEventSenderProvider.get();
        TaskRunner taskRunner = taskRunnerProvider.get();
        VoipStateMonitor monitor = new VoipStateMonitor(chatSession, eventSender, taskRunner);
        // A freshly constructed monitor is never null, so this returns it unchanged; checkNotNull
        // would throw NullPointerException with this message otherwise.
        return Preconditions.checkNotNull(monitor, "Cannot return null from a non-@Nullable @Provides method");
    }
}
