/*
 * Presents the voice call screen by merging several event sources into one set of state fields.
 * The sources are broadcast intents in onReceive, client state updates delivered to
 * handleStateUpdate on the main thread, UI call states in updateUiCallState, and hang-up,
 * init-failure, client-load and animation callbacks. The first update with a counterpart starts a
 * contact lookup, presenterPromise, which later handlers wait on before showing names or
 * end-of-call screens. Only newer timestamps and changed states drive view transitions and the
 * proximity wake lock, and finishView closes the screen either at once or through delayed
 * scheduler posts. The constructor does not set view, statusView or animationListener, so they
 * must be assigned before events arrive.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.voip.CallController;
import com.elrefen.messenger.voip.CallController.VisualCallStateListener;
import com.elrefen.messenger.voip.CallController.VisualCallStateListener.UICallState;
import com.elrefen.messenger.voip.constants.CallEndReason;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.core.VoipStateMonitor;
import com.elrefen.messenger.voip.feature.callrating.ui.view.VoiceCallRatingFragment;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState.VoipState;
import com.elrefen.messenger.voip.service.VoipService;

import io.reactivex.internal.functions.Functions;

public final class VoiceActivityPresenter
    extends BroadcastReceiver
    implements VisualCallStateListener, VoipStateMonitor.StateListener, VoiceCallRatingFragment.RatingListener,
    VoipClientEventSender.HangUpListener, VoipClientEventSender.InitFailedListener,
    AnimationCallbackHub.AnimationStateListener {

  private static final String TAG = "VoiceActivityPresenter";

  public View statusView;
  /**
   * Starts as BRIDGING and is changed only by the first counterpart update, based on the stored
   * call type.
   */
  public VoipCallServiceType callServiceType = VoipCallServiceType.BRIDGING;
  /**
   * lastVoipState is the state the switch in handleStateUpdate last acted on. currentVoipState is
   * the newest accepted state, which endCallIfNeeded also reads.
   */
  public VoipState lastVoipState;
  public VoipState currentVoipState;
  public VoiceActivityView view;
  /**
   * Holds the call's duration taken from callInfo, not a clock time. It is reset to 0 when
   * connecting and checked against the duration limit to decide a successful end.
   */
  private long callStartTime;
  /**
   * Starts at 0, so only updates with a strictly larger timestamp are ever applied.
   */
  private long lastStateTimestamp;
  /**
   * A non-null placeholder until ClientStateSubscriptionCallback replaces it with the real
   * subscription.
   */
  public Disposable stateSubscription = Disposables.fromAction(Functions.EMPTY_ACTION);
  public CallController.VisualCallStateListener.UICallState uiCallState;
  /**
   * Set when a rating completes; while true, endCallIfNeeded does not run the stop action.
   */
  public boolean isCallFinished;
  public boolean hasConnected;
  public boolean isInitiator;
  public boolean proximityVisible;
  /**
   * Passed to each view transition, and cleared once an animation starts.
   */
  public boolean shouldAnimateIn;
  /**
   * Null until the first counterpart update. Every handler that waits on it casts its resolved
   * value to ConversationParticipant.
   */
  public Promise<ConversationParticipant, Exception, Void> presenterPromise;
  final Observers callStateStore;
  private final ParticipantRepository contactSource;
  public final Context context;
  private final VoipCallDurationChecker timeProvider;
  public final VoipStateMonitor voipStateMonitor;
  private final CallSettings callSettings;
  public final WakeController proximityWakeLock;
  final VoipServiceConnector voipServiceExecutor;
  public final AnimationCallbackHub serviceStateListener;
  public final BroadcastRegistry broadcastRegistry;
  final MainThreadPoster scheduler;
  final VoipConnectivity voipConnectivity;
  public final CallTracker callHistoryRepository;
  public final CallController callController;
  public final VoipClientEventSender voipClient;

  public StatusViewAnimationListener animationListener;

  private final ClearCallAction stopCallAction;
  private final CallHelper callHelper;

  public VoiceActivityPresenter(
      Context context,
      BroadcastRegistry broadcastRegistry,
      Observers callStateStore,
      VoipConnectivity voipConnectivity,
      CallHelper callHelper,
      VoipStateMonitor voipStateMonitor,
      CallSettings callSettings,
      MainThreadPoster scheduler,
      VoipCallDurationChecker timeProvider,
      WakeController proximityWakeLock,
      AnimationCallbackHub serviceStateListener,
      ClearCallAction stopCallAction,
      VoipServiceConnector voipServiceExecutor,
      VoipClientEventSender voipClient,
      CallController callController,
      ParticipantRepository contactSource,
      CallTracker callHistoryRepository) {
    this.broadcastRegistry = broadcastRegistry;
    this.callStateStore = callStateStore;
    this.voipConnectivity = voipConnectivity;
    this.callHelper = callHelper;
    this.voipStateMonitor = voipStateMonitor;
    this.context = context;
    this.callSettings = callSettings;
    this.scheduler = scheduler;
    this.timeProvider = timeProvider;
    this.proximityWakeLock = proximityWakeLock;
    this.serviceStateListener = serviceStateListener;
    this.stopCallAction = stopCallAction;
    this.voipServiceExecutor = voipServiceExecutor;
    this.voipClient = voipClient;
    this.callController = callController;
    this.contactSource = contactSource;
    this.callHistoryRepository = callHistoryRepository;
  }

  @Override
  public void onReceive(final Context context, final Intent intent) {
    // The comparisons below call equals on the action, so each received intent must carry one.
    final String action = intent.getAction();
    Logger.i(TAG, "onReceive(): " + action);
    if (action.equals("com.services.movistar.ar.android.client.voip.VoipActionIntent.UPDATE_FILTER_UI")) {
      Bundle b = intent.getExtras();
      // A missing extra gives filter id 0.
      int filterID = b.getInt("com.services.movistar.ar.android.client.voip.VoipIntentExtra.CALL_FILTER_ID", 0);
      view.setCallFilterId(filterID);
    } else if (action.equals(
        "com.services.movistar.ar.android.client.voip.VoipActionIntent.CLOSE_VOICE_ACTIVITY")) {
      // With no connectivity and no fallback, closing is delayed by 4000 on the scheduler so the
      // no-connectivity message stays visible. Other states close at once.
      if (uiCallState == VisualCallStateListener.UICallState.NO_CONNECTIVITY_WITHOUT_FALLBACK) {
          scheduler.postDelayed(this::finishView, 4000);
      } else {
          finishView();
      }
    }
  }

  @Override
  public void onInitFailed() {
    final Context context = this.context;
    // Captured now as the negation of isInitiator, so a later state change does not alter what is
    // shown when the contact resolves. With no lookup in progress, nothing is shown.
    final boolean initiator = !isInitiator;
    if (presenterPromise != null) {
      presenterPromise.onDone((DoneCallback) new PromiseHandlers.Handler2(context) {
        @Override
        public void onResult(Object aResponse) {
          ConversationParticipant contact = (ConversationParticipant) aResponse;
          view.showCallerName(initiator, contact.getName());
        }
      });
    }
  }

  public void handleStateUpdate(final VoipCallState aState) {
    // The counterpart is handled first, so the first one starts the contact lookup and
    // presenterPromise is set before the state switch below checks it.
    aState.counterpart.ifPresent(this::onVoipClientStateUpdate);
    // Example: after an update stamped 10, one stamped 8 or 10 is logged and dropped, while one
    // stamped 11 is applied.
    if (aState.timestamp > lastStateTimestamp) {
      lastStateTimestamp = aState.timestamp;
      Logger.i(TAG, "onVoipClientStateUpdate: " + aState.state);
      currentVoipState = aState.state;
      isInitiator = aState.muted;
      // Copies the duration for in-progress and ended states, so both the view and the success
      // check see it.
      if (VoipState.CALL_IN_PROGRESS.equals(currentVoipState)
          || VoipState.CALL_ENDED.equals(currentVoipState)) {
        VoiceActivityPresenter presenter = this;
        aState.callInfo.ifPresent((VoipCall callInfo) -> {
          presenter.onCallStartTime(callInfo);
        });
      }
      // Transitions run only when the state differs from the last one acted on and a lookup
      // exists. With no lookup, lastVoipState is not advanced, so the same state is handled again
      // on a later update.
      if (lastVoipState == null || !lastVoipState.equals(currentVoipState)) {
        if (presenterPromise != null) {
          Logger.i(TAG, "setVoipClientState(): newState=" + currentVoipState);
          lastVoipState = currentVoipState;
          switch (currentVoipState) {
            case CALL_CONNECTING:
              // Reset so a stale duration cannot count toward a successful end of this new call.
              callStartTime = 0L;
              startProximityWakeLock();
              view.showCallConnecting(isInitiator, callServiceType, shouldAnimateIn);
              break;
            case RINGING_OUTGOING:
              startProximityWakeLock();
              view.showRingingOutgoing(isInitiator, callServiceType, shouldAnimateIn);
              break;
            case RINGING_INCOMING:
              startProximityWakeLock();
              view.showRingingIncoming(callServiceType);
              break;
            case CALL_IN_PROGRESS:
              view.showCallInProgress(
                  isInitiator, hasConnected, callServiceType, shouldAnimateIn);
              break;
            case IDLE:
              stopProximityWakeLock();
              if (VisualCallStateListener.UICallState.SIGNALING_CONNECTING.equals(
                      uiCallState)) {
                // Still signaling: reset the UI state instead of closing the screen
                uiCallState = null;
              } else {
                finishView();
              }
              break;
            case CALL_ESTABLISHING:
              // Only the non-initiator side shows the establishing screen and takes the wake lock.
              if (!isInitiator) {
                startProximityWakeLock();
                view.showCallEstablishing(isInitiator, callServiceType, shouldAnimateIn);
              }
              break;
            case CALL_BUSY:
            case CALL_REJECTED:
            case CALL_DROPPED:
            // All four end states share one path. The wake lock stops and the ended screen shows
            // at once, while the detailed outcome waits for the contact lookup.
            case CALL_ENDED: {
              stopProximityWakeLock();
              view.showCallEnded();
              final Context co_ntext = this.context;
              presenterPromise.onDone((DoneCallback) new PromiseHandlers.Handler2(co_ntext) {
                @Override
                public void onResult(Object rawCounterpart) {
                  ConversationParticipant contact = (ConversationParticipant) rawCounterpart;
                  // Outcome by end reason: BUSY shows busy. DROPPED or NOT_ESTABLISHED shows busy
                  // for an APP2APP initiator, not-established for other initiators and the ended
                  // handling for the other side. Every other reason goes to applyCallEndedState.
                  switch (callStateStore.data.endReason) {
                    case BUSY: {
                      view.showCallBusy(checkCounterpartPhone(contact));
                      break;
                    }
                    case DROPPED:
                    case NOT_ESTABLISHED: {
                      if (isInitiator) {
                        if (VoipCallServiceType.APP2APP.equals(callServiceType)) {
                          view.showCallBusy(checkCounterpartPhone(contact));
                        } else {
                          view.showCallNotEstablished(checkCounterpartPhone(contact));
                        }
                      } else {
                        applyCallEndedState();
                      }
                      break;
                    }
                    case DECLINED:
                    case CONTACT_IS_UNREACHABLE:
                    default: {
                      applyCallEndedState();
                    }
                  }
                }
              });
              break;
            }
            // Any other state is only recorded in lastVoipState.
            default:
          }
        }
      }
    } else {
      Logger.i(TAG, "Ignoring state update intent after a newest one was previously received");
    }
  }

  @Override
  public void onHangUp() {
    // A hang-up clears the UI state and closes the screen only while signaling or in a state with
    // a fallback. In other states, closing is left to state updates.
    if (VisualCallStateListener.UICallState.SIGNALING_CONNECTING.equals(uiCallState)
        || VisualCallStateListener.UICallState.NO_CONNECTIVITY_WITH_FALLBACK.equals(uiCallState)
        || VisualCallStateListener.UICallState.NO_BRIDGING_CALLS_MINUTES_WITH_FALLBACK.equals(
        uiCallState)
        || VisualCallStateListener.UICallState.APP2APP_UNSUPPORTED_NUMBER_WITH_FALLBACK.equals(
        uiCallState)) {
      uiCallState = null;
      finishView();
    }
  }

  @Override
  public void onVoipClientStateChanged(VoipStateMonitor.VoipClientState aOldState,
      VoipStateMonitor.VoipClientState aNewState) {
    // Only a client load failure closes the screen; other client state changes are ignored.
    if (VoipStateMonitor.VoipClientState.VOIP_CLIENT_LOAD_FAILED == aNewState) {
      finishView();
    }
  }

  @Override
  public void updateUiCallState(UICallState aUICallState) {
    // Stored even when null, which clears it; a null value causes no view change.
    uiCallState = aUICallState;
    if (uiCallState != null) {
      Logger.i(TAG, "updateUiCallState(): newState=" + uiCallState);
      switch (uiCallState) {
        case SIGNALING_CONNECTING:
          view.showSignalingConnecting(isInitiator, callServiceType, shouldAnimateIn);
          break;
        // Completion closes the screen at once. The failure cases below show a message and then
        // close after the auto-hide delay.
        case CALL_COMPLETED:
          finishView();
          break;
        case NO_CONNECTIVITY_WITHOUT_FALLBACK:
          final Resources resources = context.getResources();
          showMessageAndHide(
              resources.getString(R.string.call_status_message_no_connectivity),
              UICallState.NO_CONNECTIVITY_WITHOUT_FALLBACK);
          break;
        case NO_BRIDGING_CALLS_MINUTES_WITHOUT_FALLBACK:
          showMessageAndHide(context.getResources().getString(
              R.string.call_status_message_exceeded_bridging_minutes),
              UICallState.NO_BRIDGING_CALLS_MINUTES_WITHOUT_FALLBACK);
          break;
        case APP2APP_UNSUPPORTED_NUMBER_WITHOUT_FALLBACK:
          showMessageAndHide(context.getResources().getString(
              R.string.call_status_message_app2app_user_unregistered),
              UICallState.APP2APP_UNSUPPORTED_NUMBER_WITHOUT_FALLBACK);
          break;
        case BRIDGING_UNSUPPORTED_NUMBER:
          // The unsupported-destination message takes the brand name string as its format
          // argument.
          showMessageAndHide(context.getResources().getString(
              R.string.call_status_message_unsupported_destination,
              context.getResources().getString(R.string.brand_name)),
              UICallState.BRIDGING_UNSUPPORTED_NUMBER);
          break;
        // States with a fallback are handed to the view unchanged, and nothing schedules a close
        // for them.
        case NO_BRIDGING_CALLS_MINUTES_WITH_FALLBACK:
        case NO_CONNECTIVITY_WITH_FALLBACK:
        case APP2APP_UNSUPPORTED_NUMBER_WITH_FALLBACK:
          view.showUiCallState(uiCallState);
          break;
      }
    }
  }

  @Override
  public void onAnimationStart() {
    // Once the first animation starts, later view transitions get false and do not animate in.
    shouldAnimateIn = false;
  }

  @Override public void onAnimationEnd() {
  }

  @Override
  public void onRatingCompleted() {
    isCallFinished = true;
  }

  public void endCallIfNeeded() {
    // All three must hold: a successful end, a current state of CALL_ENDED, and no completed
    // rating. For example, a rating completed before the delayed check runs skips the stop action.
    boolean shouldEndCall =
        isCallSuccessfullyEnded() && VoipState.CALL_ENDED.equals(currentVoipState) && !isCallFinished;
    if (shouldEndCall) {
      stopCallAction.execute();
    }
  }

  private void showMessageAndHide(String message, UICallState uiCallState) {
    view.showMessage(message, uiCallState);
    scheduleAutoHide();
  }

  public void onVoipClientStateUpdate(CallCounterpart aCounterpart) {
    // Only the first counterpart is handled, since presenterPromise is set below and never cleared
    // here.
    if (presenterPromise == null) {
      switch (callStateStore.data.callType) {
        case BRIDGING_CALL_TYPE_ID:
          callServiceType = VoipCallServiceType.BRIDGING;
          break;
        case APP_TO_APP_CALL_TYPE_ID:
          callServiceType = VoipCallServiceType.APP2APP;
          break;
        // Other call types keep the current service type.
        default:
      }
      final Context co_ntext = context;
      presenterPromise =
          contactSource.findByRecipient(aCounterpart).onDone((DoneCallback) new PromiseHandlers.Handler2(co_ntext) {
            @Override
            public void onResult(Object aResponse) {
              ConversationParticipant contact = (ConversationParticipant) aResponse;
              Optional<ContactDetails> details = contact.findPhone(aCounterpart.phoneNumber);
              details.ifPresent((ContactDetails eDetails) -> onContactPresent(contact, eDetails));
              details.executeIfAbsent(() -> onContactMissing(contact));
            }

            private void onContactPresent(ConversationParticipant contact, ContactDetails number) {
              view.showContactDetails(contact, number);
            }

            private void onContactMissing(ConversationParticipant contact) {
              view.showRatingDialog(contact);
            }
          });
    }
  }

  boolean isCallSuccessfullyEnded() {
    // Requires both the duration check on callStartTime and a SUCCESS end reason.
    return timeProvider.isDurationOverLimit(callStartTime) && hasSuccessEndReason();
  }

  private boolean hasSuccessEndReason() {
    return CallEndReason.SUCCESS.equals(callStateStore.data.endReason);
  }

  public void showStatusView() {
    // proximityVisible is false when copied into the listener, so the status view ends GONE once
    // the fade-in finishes.
    proximityVisible = false;
    view.showCallViewAnimated();
    Animation fadeInAnim =
        AnimationUtils.loadAnimation(context, R.anim.fade_in);
    animationListener.visibleOnEnd = proximityVisible;
    fadeInAnim.setAnimationListener(animationListener);
    statusView.startAnimation(fadeInAnim);
  }

  private void scheduleAutoHide() {
    // Closes the screen after a delay of 5000 on the scheduler; it is used after a failure message
    // is shown.
    scheduler.postDelayed(this::finishView, 5000);
  }

  public void finishView() {
    view.hideCallView();
  }

  public void startProximityWakeLock() {
    Logger.i(TAG, "startProximityWakeLock");
    proximityWakeLock.start();
  }

  public void stopProximityWakeLock() {
    Logger.i(TAG, "stopProximityWakeLock");
    proximityWakeLock.stop();
  }

  private void onCallStartTime(VoipCall callInfo) {
    callStartTime = callInfo.duration;
    view.setCallDuration(callStartTime);
  }

  void broadcastVoipState() {
    Logger.d(TAG, "executeOrEnqueue VoipService::broadcastVoipState");
    // Requests the broadcast through the service connector rather than calling the service
    // directly.
    voipServiceExecutor.executeOrEnqueue(VoipService::broadcastVoipState);
  }

  // Always reports false; the lookups below do not affect the result
  private boolean checkCounterpartPhone(ConversationParticipant contact) {
    Optional<String> data = Optional.ofNullable(callStateStore.data.counterpartMsisdn);
    if (data.isPresent()) {
      Optional<ContactDetails> details = contact.findPhone(data.get());
      if (details.isPresent()) {
        VoipConnectivity connectivity = voipConnectivity;
        details.get().getNumber();
        connectivity.isConnected();
        connectivity.isConnected();
      }
    }
    return false;
  }

  private void applyCallEndedState() {
    // Example: a SUCCESS end whose duration passes the limit sets the proximity state to true,
    // resets isCallFinished and schedules endCallIfNeeded after 5000, which rechecks every
    // condition when it runs. Otherwise only the false proximity state is set.
    view.setProximityState(isCallSuccessfullyEnded());
    if (isCallSuccessfullyEnded()) {
      isCallFinished = false;
      scheduler.postDelayed(() -> endCallIfNeeded(), 5000);
    }
  }

  /**
   * Implemented by the call screen and driven by the presenter's state handlers.
   */
  public interface VoiceActivityView {
    void setCallFilterId(int anId);
    void showNotice(String aNotice);
    void showMessage(String aNotice, UICallState aUICallState);
    void showRatingDialog(ConversationParticipant aCounterpart);
    void showContactDetails(ConversationParticipant contact, ContactDetails number);
    void hideCallView();
    void showCallViewAnimated();
    void showSignalingConnecting(boolean isIncoming, VoipCallServiceType serviceType,
        boolean shouldAnimateNotices);
    void showUiCallState(UICallState aUICallState);
    void showCallConnecting(boolean isIncoming, VoipCallServiceType serviceType,
        boolean shouldAnimateNotices);
    void showRingingIncoming(VoipCallServiceType serviceType);
    void showRingingOutgoing(boolean isIncoming, VoipCallServiceType serviceType,
        boolean shouldAnimateNotices);
    void showCallEstablishing(boolean isIncoming, VoipCallServiceType serviceType,
        boolean shouldAnimateNotices);
    void showCallInProgress(boolean isIncoming,
        boolean didReceiveRemoteStream, VoipCallServiceType serviceType,
        boolean shouldAnimateNotices);
    void showCallOngoing(boolean isIncoming, boolean didReceiveRemoteStream,
        VoipCallServiceType aServiceType);
    void showCallBusy(boolean hasContact);
    void showCallNotEstablished(boolean hasContact);
    void showCallEnded();
    void setProximityState(boolean isSuccessfullyEnded);
    void setCallDuration(long aCallStartTime);
    void showCallerName(boolean isInitiator, String displayName);
  }

  /**
   * Applies visibleOnEnd to statusView around an animation. At start it shows the view early if it
   * should end visible, and at the end it sets VISIBLE or GONE.
   */
  public final class StatusViewAnimationListener implements Animation.AnimationListener {

    public boolean visibleOnEnd;

    @Override public void onAnimationStart(Animation aAnimation) {
      if (visibleOnEnd && !statusView.isShown()) {
        statusView.setVisibility(View.VISIBLE);
      }
    }

    @Override public void onAnimationEnd(Animation animation) {
      if (visibleOnEnd) {
        statusView.setVisibility(View.VISIBLE);
      } else {
        statusView.setVisibility(View.GONE);
      }
    }

    @Override public void onAnimationRepeat(Animation aAnimation) {
    }
  }
}
