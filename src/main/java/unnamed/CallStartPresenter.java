/*
 * Starts an outgoing call from a typed number: dialNumber checks the number and the VoIP state,
 * then resolves the number to a participant through the repository. Only when that lookup
 * completes does startCallWith build a dialer-origin call task and run it. A true task result
 * notifies the listener and then asks the remote lookup to fetch by the same number.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.messenger.voip.core.VoipStateMonitor;
import com.elrefen.messenger.voip.domain.LastCallInfoData;

public final class CallStartPresenter {
  private final Activity activity;
  private final VoipStateMonitor voipMonitor;
  private final RemoteLookup callLogger;
  private final VoipCallDialogTaskFactory callStarter;
  private final ParticipantRepository contactResolver;
  private final CallInfoFactory callInfoFactory;
  public Listener listener;

  CallStartPresenter(Context context, VoipStateMonitor voipMonitor, RemoteLookup callLogger, VoipCallDialogTaskFactory callStarter,
          ParticipantRepository contactResolver, CallInfoFactory callInfoFactory) {
    // The context must be an Activity; any other Context makes this cast throw ClassCastException
    // at construction.
    this.activity = (Activity) context;
    this.voipMonitor = voipMonitor;
    this.callLogger = callLogger;
    this.callStarter = callStarter;
    this.contactResolver = contactResolver;
    this.callInfoFactory = callInfoFactory;
  }

  public final void dialNumber(final String number) {
    // An empty number, an active call or a monitor that is not ready each skip the lookup, so
    // nothing reaches the listener.
    boolean shouldDial = !number.isEmpty()
            && !this.voipMonitor.isCallActive()
            && this.voipMonitor.isReady();
    if (shouldDial) {
      this.contactResolver.findByPhoneNumber(number)
          .onDone(contact -> this.startCallWith(number, contact));
    }
  }

  private void startCallWith(String number, ConversationParticipant contact) {
    VoipCallDialogTask task = this.callStarter.createTaskWithOptions(
            this.activity,
            LastCallInfoData.OriginCall.DIALER,
            this.callInfoFactory.createOutgoingCounterpart(number, contact), null, true);
    // The result is unboxed as Boolean; on true the listener is dereferenced without a null check,
    // so it must be assigned before a call can succeed.
    if ((Boolean) task.runInBackground()) {
      this.listener.onCallStarted();
      this.callLogger.fetchByKey(number);
    }
  }

  public interface Listener {
    void onCallStarted();
  }
}
