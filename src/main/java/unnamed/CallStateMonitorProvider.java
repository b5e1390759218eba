/*
 * Factory for CallStateMonitor that combines a NativeCallMonitor and a VoipStateMonitor taken from
 * providers. Instances are made through create. Each get() builds a new monitor from freshly
 * resolved dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.voip.core.CallStateMonitor;
import com.elrefen.messenger.voip.core.VoipStateMonitor;

public final class CallStateMonitorProvider implements Factory<CallStateMonitor> {

  private final Provider<NativeCallMonitor> callEventDeps;
  private final Provider<VoipStateMonitor> voipStateMonitor;

  private CallStateMonitorProvider(Provider<NativeCallMonitor> callEventDeps,
      Provider<VoipStateMonitor> voipStateMonitor) {
    this.callEventDeps = callEventDeps;
    this.voipStateMonitor = voipStateMonitor;
  }

  public static CallStateMonitorProvider create(Provider<NativeCallMonitor> callEventDeps,
      Provider<VoipStateMonitor> voipStateMonitor) {
    return new CallStateMonitorProvider(callEventDeps, voipStateMonitor);
  }

  @Override public CallStateMonitor get() {
    // The native monitor goes first and the VoIP state monitor second, matching the monitor
    // constructor.
    return new CallStateMonitor(callEventDeps.get(), voipStateMonitor.get());
  }
}
