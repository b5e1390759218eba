/*
 * Action command that starts an outgoing VoIP call by opening VoiceActivity. Callers set the
 * public context, endpoint, origin, fallback and dismiss listener fields before calling execute.
 * With permissions granted, an app-to-app call uses its raw destination unchanged, while other
 * calls go through the carrier selection handler, which either supplies a destination or asks for
 * remote resolution. Both resolution paths rebuild the endpoint with the chosen destination, look
 * up the participant, rebuild the endpoint again with the participant details, and launch the
 * activity. callEndpoint is replaced at each step, so later steps read the latest value.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.domain.LastCallInfoData;
import com.elrefen.messenger.voip.ui.view.VoiceActivity;

public final class OutgoingCallCommand implements ActionCommand {

  private final CallsPermissionsControllerImpl voipController;
  private final CallOperations connectivityHelper;
  private final CarrierSelectionHandler numberResolver;
  private final CallInfoFactory endpointBuilder;
  private final ThreadedReporter remoteCallStarter;
  private final ParticipantRepository contactDetailsProvider;

  /**
   * Must be set before execute, because a null context makes execute do nothing.
   */
  public Context context;
  public boolean fallbackEnabled;
  public DialogInterface.OnDismissListener dismissListener;
  public CallEndpoint callEndpoint;
  public LastCallInfoData.OriginCall originCall;

  OutgoingCallCommand(
      CallsPermissionsControllerImpl voipController,
      CallOperations connectivityHelper,
      CarrierSelectionHandler numberResolver,
      CallInfoFactory endpointBuilder,
      ThreadedReporter remoteCallStarter,
      ParticipantRepository contactDetailsProvider) {
    this.voipController = voipController;
    this.connectivityHelper = connectivityHelper;
    this.numberResolver = numberResolver;
    this.endpointBuilder = endpointBuilder;
    this.remoteCallStarter = remoteCallStarter;
    this.contactDetailsProvider = contactDetailsProvider;
  }

  @Override
  public final void execute() {
    if (context != null) {
      if (voipController.permissionsHelper.isGranted()) {
        // callEndpoint must be set once permissions are granted, since its counterpart is read
        // here.
        String rawDestination = callEndpoint.counterpart.rawDestination;
        // APP2APP calls skip carrier selection and go straight to resolveAndStart with the raw
        // destination.
        if (VoipCallServiceType.APP2APP == callEndpoint.serviceType) {
          resolveAndStart(rawDestination);
        } else {
          // The handler receives two callbacks: one for a locally chosen destination, and one for
          // remote resolution that also takes a session tag, a carrier name and a call type.
          numberResolver.handle(
              rawDestination,
              this::resolveAndStart,
              this::requestRemoteCall
              );
        }
      } else {
        // Without permissions, the current call is hung up and permissions are requested with this
        // command passed along.
        connectivityHelper.hangUp();
        voipController.requestPermissions(this);
      }
    }
  }

  /**
   * Rebuilds the endpoint with the given destination, loads the call details and notifies the
   * dismiss listener, if any.
   *
   * @param destination raw destination resolved or not
   */
  private void resolveAndStart(String destination) {
    CallCounterpart resolvedCounterpart =
        endpointBuilder.createCounterpart(
            destination,
            callEndpoint.counterpart.sessionTag);
    // Only the counterpart is replaced: the service type is kept, and the session tag is carried
    // over from the previous counterpart.
    callEndpoint = new CallEndpoint(resolvedCounterpart, callEndpoint.serviceType);
    loadCallDetails();
    // Only this path notifies the dismiss listener, and it passes a null dialog.
    if (dismissListener != null) {
      dismissListener.onDismiss(null);
    }
  }

  /**
   * Requests the destination to be resolved remotely; the result is handled by
   * {@link #onRemoteEndpointResolved(String)}.
   */
  private void requestRemoteCall(String destination, String callSessionTag, String carrierName,int remoteCallType) {
    remoteCallStarter.report(destination, callSessionTag, carrierName, remoteCallType, this::onRemoteEndpointResolved);
  }

  private void onRemoteEndpointResolved(
      String remoteEndpointResolved) {
    // Same rebuild as resolveAndStart, for a remotely resolved destination, but without the
    // dismiss listener notification.
    CallCounterpart resolvedCounterpart =
      endpointBuilder.createCounterpart(
        remoteEndpointResolved,
        callEndpoint.counterpart.sessionTag);
    callEndpoint = new CallEndpoint(resolvedCounterpart, callEndpoint.serviceType);
    loadCallDetails();
  }

  private void loadCallDetails() {
    // The activity is started from the lookup's onDone callback, using the participant that was
    // found.
    contactDetailsProvider.findByRecipient(callEndpoint.counterpart).onDone(
        this::startOutgoingCallActivity);
  }

  private void startOutgoingCallActivity(ConversationParticipant contact) {
    CallCounterpart resolvedCounterpart =
        endpointBuilder.createOutgoingCounterpart(callEndpoint.counterpart.rawDestination, contact);
    callEndpoint = new CallEndpoint(resolvedCounterpart, callEndpoint.serviceType);
    // The animation extra is true only when the origin is DIALER. FLAG_ACTIVITY_NEW_TASK is what
    // allows starting an activity from a context that is not an activity.
    Intent intent =
        new Intent(context, VoiceActivity.class)
            .setAction("com.services.movistar.ar.android.client.voip.VoipActionIntent.START_OUTGOING_CALL")
            .putExtra(
                "com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_counterpart",
                callEndpoint.counterpart)
            .putExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_origin_call", originCall)
            .putExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_fallback", fallbackEnabled)
            .putExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.CALL_ANIMATION",
                LastCallInfoData.OriginCall.DIALER.equals(originCall))
            .putExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_type",
                callEndpoint.serviceType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
