package unnamed;

import android.content.Context;

import com.elrefen.messenger.voip.core.VoipStateMonitor;

/**
 * Resolves all six dependencies on each get, so every presenter receives whatever the providers
 * return at that time.
 */
public final class CallStartPresenterFactory implements mdq<CallStartPresenter> {
  private final mlg<Context> contextProvider;
  private final mlg<VoipStateMonitor> voipMonitorProvider;
  private final mlg<RemoteLookup> callLoggerProvider;
  private final mlg<VoipCallDialogTaskFactory> callStarterProvider;
  private final mlg<ParticipantRepository> contactResolverProvider;
  private final mlg<CallInfoFactory> callInfoFactoryProvider;

  public CallStartPresenterFactory(mlg<Context> contextProvider, mlg<VoipStateMonitor> voipMonitorProvider, mlg<RemoteLookup> callLoggerProvider, mlg<VoipCallDialogTaskFactory> callStarterProvider, mlg<ParticipantRepository> contactResolverProvider, mlg<CallInfoFactory> callInfoFactoryProvider) {
    this.contextProvider = contextProvider;
    this.voipMonitorProvider = voipMonitorProvider;
    this.callLoggerProvider = callLoggerProvider;
    this.callStarterProvider = callStarterProvider;
    this.contactResolverProvider = contactResolverProvider;
    this.callInfoFactoryProvider = callInfoFactoryProvider;
  }

  @Override
  public final CallStartPresenter get() {
    // The context provider must supply an Activity, because the presenter casts it. The
    // presenter's constructor is package-private, so this factory must stay in the same package.
    return new CallStartPresenter(this.contextProvider.get(), this.voipMonitorProvider.get(), this.callLoggerProvider.get(), this.callStarterProvider.get(), this.contactResolverProvider.get(), this.callInfoFactoryProvider.get());
  }
}
