/*
 * Dagger-style factory that holds one provider per CallStartPresenter dependency and builds a new
 * presenter on each get call. Providers are queried only inside get, so each presenter receives
 * whatever the providers hand out at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

import com.elrefen.messenger.voip.core.VoipStateMonitor;

public final class CallStartPresenterFactory implements Factory<CallStartPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<VoipStateMonitor> voipMonitorProvider;
  private final Provider<RemoteLookup> callLoggerProvider;
  private final Provider<VoipCallDialogTaskFactory> callStarterProvider;
  private final Provider<ParticipantRepository> contactResolverProvider;
  private final Provider<CallInfoFactory> callInfoFactoryProvider;

  public CallStartPresenterFactory(Provider<Context> contextProvider, Provider<VoipStateMonitor> voipMonitorProvider, Provider<RemoteLookup> callLoggerProvider, Provider<VoipCallDialogTaskFactory> callStarterProvider, Provider<ParticipantRepository> contactResolverProvider, Provider<CallInfoFactory> callInfoFactoryProvider) {
    this.contextProvider = contextProvider;
    this.voipMonitorProvider = voipMonitorProvider;
    this.callLoggerProvider = callLoggerProvider;
    this.callStarterProvider = callStarterProvider;
    this.contactResolverProvider = contactResolverProvider;
    this.callInfoFactoryProvider = callInfoFactoryProvider;
  }

  @Override
  public final CallStartPresenter get() {
    // Arguments follow the constructor order context, monitor, remote lookup, task factory,
    // repository, info factory; the constructor is package-private, so only code in this package,
    // such as this factory, can call it.
    return new CallStartPresenter(this.contextProvider.get(), this.voipMonitorProvider.get(), this.callLoggerProvider.get(), this.callStarterProvider.get(), this.contactResolverProvider.get(), this.callInfoFactoryProvider.get());
  }
}
