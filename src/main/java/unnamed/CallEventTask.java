/*
 * Deferred task that, when its result is computed, passes one call event and its counterpart to a
 * callback, together with a call type mapped from the VoIP service type. All inputs are fixed at
 * construction. Each computeResult call reports the event once.
 */
package unnamed;

import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.voice.core.CallEvent;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;

public final class CallEventTask extends BaseDeferredTask implements VoipCallTaskCallback {

  private final CallEventCallback callEventReporter;
  private final CallEvent callEvent;
  private final String counterpart;
  private final VoipCallServiceType serviceType;
  private final CallTypeMapper callTypeMapper;


  public CallEventTask(
      JobExecutor executionContext,
      DeferredFactory deferredFactory,
      CallEventCallback callEventReporter,
      CallEvent callEvent,
      String counterpart,
      VoipCallServiceType serviceType,
      CallTypeMapper callTypeMapper) {
    super(executionContext, deferredFactory);
    this.callEventReporter = callEventReporter;
    this.callEvent = callEvent;
    this.counterpart = counterpart;
    this.serviceType = serviceType;
    this.callTypeMapper = callTypeMapper;
  }

  @Override
  public Void computeResult() {
    // The mapping is done through the static method on CallTypeMapper using only serviceType.
    TangleIQ.CallType type = CallTypeMapper.toTangleIQCallType(serviceType);
    callEventReporter.onCallEventWithType(callEvent, counterpart, type);
    // The task yields no value, so the result is null and its only effect is the report above.
    return null;
  }


}
