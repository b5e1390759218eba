/*
 * Action command that connects an outgoing VoIP call once permissions allow it. When permissions
 * are granted, execute records the origin and this command as pending on the dispatcher,
 * initialises the service starter, and then passes connectCall to the service connector, which
 * supplies the VoipService. connectCall emits a built call on the transport handler, starts it
 * through the outgoing call controller by one of three methods, and subscribes a handler to the
 * controller's call check states. Without permissions, execute hangs up and requests permissions,
 * passing this command along.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.voip.domain.LastCallInfoData;
import com.elrefen.messenger.voip.phone.OutgoingCallController;
import com.elrefen.messenger.voip.service.VoipService;

public final class ConnectCallCommand implements ActionCommand {

  private final Observers callDispatcher;
  private final CallOperations connectivityHelper;
  private final CallsPermissionsControllerImpl voipController;
  private final LastCallInfoData.OriginCall originCall;
  private final VoipServiceConnector voipServiceHolder;
  private final VoipServiceStarter callInitializer;

  public final CallEndpoint callEndpoint;
  public final boolean fallbackEnabled;

  ConnectCallCommand(
      Observers callDispatcher,
      CallOperations connectivityHelper,
      CallsPermissionsControllerImpl voipController,
      CallEndpoint callEndpoint,
      LastCallInfoData.OriginCall originCall,
      VoipServiceConnector voipServiceHolder,
      VoipServiceStarter callInitializer,
      boolean fallbackEnabled) {
    this.voipServiceHolder = voipServiceHolder;
    this.callInitializer = callInitializer;
    this.callDispatcher = callDispatcher;
    this.connectivityHelper = connectivityHelper;
    this.voipController = voipController;
    this.callEndpoint = callEndpoint;
    this.originCall = originCall;
    this.fallbackEnabled = fallbackEnabled;
  }

  @Override public final void execute() {
    // A null endpoint fails here, before the dispatcher, starter or service connector is touched.
    if (callEndpoint == null) {
      throw new NullPointerException(String.valueOf("Can not execute the call without voipCallEndpoint"));
    }
    if (voipController.permissionsHelper.isGranted()) {
      callDispatcher.setOriginCall(originCall);
      // The dispatcher keeps this command as its pending command before any service work is handed
      // over.
      callDispatcher.pendingCommand = this;
      callInitializer.init();
      // The connector receives connectCall as a callback that takes the service, so the call
      // starts only when the connector invokes it.
      voipServiceHolder.executeOrEnqueue(service -> connectCall(service));
    } else {
      // The hang-up comes before the permission request, and the command itself is handed to that
      // request.
      connectivityHelper.hangUp();
      voipController.requestPermissions(this);
    }
  }

  /**
   * Starts the outgoing call on the service's transport handler and subscribes to the call check
   * state.
   */
  private void connectCall(VoipService service) {
    VoipTransportHandler transportHandler = service.getTransportHandler();
    CallEndpoint aCallEndpoint = callEndpoint;
    LastCallInfoData.OriginCall aOriginCall = originCall;
    boolean aFallbackEnabled = fallbackEnabled;
    // A call built from the endpoint with a second argument of 0 is emitted on the handler's
    // subject before the call is started.
    transportHandler.subject.onNext(VoipCallFactory.build(aCallEndpoint, 0));

    OutgoingCallController aOutgoingCallController = transportHandler.outgoingCallController;
    // The boolean passed on is always equal to fallbackEnabled. When call check is enabled,
    // startCheckedCall receives it along with the origin. Otherwise fallback uses
    // startFallbackCall(true) and no fallback uses startCall(false).
    if (aFallbackEnabled) {
      if (aOutgoingCallController.isCallCheckEnabled()) {
        aOutgoingCallController.startCheckedCall(aCallEndpoint, aOriginCall, true);
      } else {
        aOutgoingCallController.startFallbackCall(aCallEndpoint, true);
      }
    } else {
      if (aOutgoingCallController.isCallCheckEnabled()) {
        aOutgoingCallController.startCheckedCall(aCallEndpoint, aOriginCall, false);
      } else {
        aOutgoingCallController.startCall(aCallEndpoint, false);
      }
    }
    // The subscription is stored on the transport handler. Each call check state is logged first
    // and then handed to a CallCheckStateHandler bound to this handler and endpoint.
    transportHandler.voipCallCheckStateDisposable =
      aOutgoingCallController.voipCallCheckStateSubject
        .doOnNext(LogCallCheckStateConsumer.INSTANCE)
        .subscribe(new CallCheckStateHandler(transportHandler, aCallEndpoint));
  }
}
