package com.elrefen.messenger.voip.ui.view;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.audio.AudioSystem;
import com.elrefen.messenger.voip.CallController.VisualCallStateListener.UICallState;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.domain.LastCallInfoData;
import com.elrefen.messenger.voip.feature.callrating.ui.view.VoiceCallRatingFragment;

import unnamed.AcceptCallAction;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.BluetoothSystem;
import unnamed.CallFeaturesPresenter;
import unnamed.CallCounterpart;
import unnamed.CallEndpoint;
import unnamed.Callback;
import unnamed.ClientStateSubscriptionCallback;
import unnamed.ConnectCallCommandBuilder;
import unnamed.ConversationParticipant;
import unnamed.ContactDetails;
import unnamed.VoiceActivityPresenter;

/**
 * The call screen, written because ActivityComponentFactory.voiceBuilder builds its injector: shows the counterpart
 * that the opening intent names (OpenVoiceActivityAction's, OutgoingCallCommand's extras), then what
 * VoiceActivityPresenter makes of the call's states (the caller's contact, ringing, connecting, ended ...); hang-up
 * goes through the presenter's CallController; a call that rings here is answered through acceptCallAction (the
 * accept control of the call's actions, VoiceCallActionsFragment's, whose presenter is not in the tree); the call's
 * features (mute, speaker, bluetooth, voice filters) are its VoiceCallFeaturesFragment's, shown as the call goes in
 * progress and finished with the call. Opened to
 * start a call (OutgoingCallCommand's START_OUTGOING_CALL), it connects it through the CallController's ConnectCallCommandBuilder with the intent's endpoint, origin and fallback.
 * The presenter's showRatingDialog (a counterpart whose contact lacks the number) adds the call's VoiceCallRatingFragment.
 * VoiceActivityMembersInjector sets the fields.
 */
public class VoiceActivity extends BaseActivity implements VoiceActivityPresenter.VoiceActivityView {

  private static final String EXTRA_CALL_COUNTERPART =
      "com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_counterpart";
  private static final String ACTION_START_OUTGOING_CALL =
      "com.services.movistar.ar.android.client.voip.VoipActionIntent.START_OUTGOING_CALL";

  public interface Builder extends Callback<VoiceActivity>, VoiceCallRatingFragment.Component,
      VoiceCallFeaturesFragment.Component {}

  public VoiceActivityPresenter callPresenter;
  public AudioSystem audioSystem;
  public BluetoothSystem bluetoothManager;
  /** Set by the voice builder (CallModule's AcceptCallAction). */
  public AcceptCallAction acceptCallAction;

  private TextView caller;
  private TextView status;
  private View accept;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_voice);
    caller = findViewById(R.id.voice_caller);
    status = findViewById(R.id.voice_status);
    CallCounterpart counterpart = getIntent().getParcelableExtra(EXTRA_CALL_COUNTERPART);
    caller.setText(counterpart != null ? counterpart.phoneNumber : getString(R.string.hubs_title_voice));
    findViewById(R.id.voice_hang_up).setOnClickListener(v -> callPresenter.callController.hangUpCallAction.execute());
    accept = findViewById(R.id.voice_accept);
    accept.setOnClickListener(v -> {
      accept.setVisibility(View.GONE);
      acceptCallAction.execute();
    });
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.voice_features, new VoiceCallFeaturesFragment()).commitNow();
    }
    callPresenter.view = this;
    // Opened on the current call (OPEN_VOICE_ACTIVITY: ringing, dialled or ended), the screen follows that call from
    // the start, so each of its states shows, the idle one after the end too (it closes the screen).
    if (counterpart != null && !ACTION_START_OUTGOING_CALL.equals(getIntent().getAction())) {
      callPresenter.onVoipClientStateUpdate(counterpart);
    }
    IntentFilter filter = new IntentFilter("com.services.movistar.ar.android.client.voip.VoipActionIntent.UPDATE_FILTER_UI");
    filter.addAction("com.services.movistar.ar.android.client.voip.VoipActionIntent.CLOSE_VOICE_ACTIVITY");
    callPresenter.broadcastRegistry.register(callPresenter, filter);
    callPresenter.voipStateMonitor.addObserver(callPresenter);
    new ClientStateSubscriptionCallback(callPresenter, this).onDone(null);
    callPresenter.callController.addVisualCallStateListener(callPresenter);
    // Opened by OutgoingCallCommand, the screen starts the call its extras describe (once, not when recreated).
    if (savedInstanceState == null && ACTION_START_OUTGOING_CALL.equals(getIntent().getAction())) {
      ConnectCallCommandBuilder.Builder call = callPresenter.callController.callDialogLauncher.dialogHelper.newBuilder();
      call.callEndpoint = new CallEndpoint(counterpart, (VoipCallServiceType) getIntent().getSerializableExtra(
          "com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_type"));
      call.originCall = (LastCallInfoData.OriginCall) getIntent().getSerializableExtra(
          "com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_origin_call");
      call.fallbackEnabled = getIntent().getBooleanExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_fallback", false);
      call.build().execute();
    }
  }

  @Override
  public void onDestroy() {
    callPresenter.stateSubscription.dispose();
    callPresenter.callController.removeVisualCallStateListeners();
    callPresenter.voipClient.hangUpListeners.remove(callPresenter);
    callPresenter.voipClient.removeInitFailedListener(callPresenter);
    callPresenter.voipStateMonitor.removeObserver(callPresenter);
    callPresenter.broadcastRegistry.unregisterReceiver(callPresenter);
    super.onDestroy();
  }

  @Override
  public void setCallFilterId(int anId) {
    // The screen shows no call filters.
  }

  @Override
  public void showNotice(String aNotice) {
    status.setText(aNotice);
  }

  @Override
  public void showMessage(String aNotice, UICallState aUICallState) {
    status.setText(aNotice);
  }

  @Override
  public void showRatingDialog(ConversationParticipant aCounterpart) {
    caller.setText(aCounterpart.getName());
    if (getSupportFragmentManager().findFragmentById(R.id.voice_rating) == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.voice_rating, new VoiceCallRatingFragment()).commit();
    }
  }

  @Override
  public void showContactDetails(ConversationParticipant contact, ContactDetails number) {
    caller.setText(contact.getName() + "\n" + number.getNumber());
  }

  @Override
  public void hideCallView() {
    finish();
  }

  @Override
  public void showCallViewAnimated() {
  }

  @Override
  public void showSignalingConnecting(boolean isIncoming, VoipCallServiceType serviceType, boolean shouldAnimateNotices) {
    status.setText(R.string.call_screen_header_connecting_state);
  }

  /** The presenter hands over the states with a fallback to the phone's own call; the screen says why the app can't. */
  @Override
  public void showUiCallState(UICallState aUICallState) {
    switch (aUICallState) {
      case NO_CONNECTIVITY_WITH_FALLBACK:
        status.setText(R.string.call_status_message_no_connectivity);
        break;
      case NO_BRIDGING_CALLS_MINUTES_WITH_FALLBACK:
        status.setText(R.string.call_status_message_exceeded_bridging_minutes);
        break;
      case APP2APP_UNSUPPORTED_NUMBER_WITH_FALLBACK:
        status.setText(R.string.call_status_message_app2app_user_unregistered);
        break;
      default:
    }
  }

  @Override
  public void showCallConnecting(boolean isIncoming, VoipCallServiceType serviceType, boolean shouldAnimateNotices) {
    status.setText(R.string.call_screen_header_connecting_state);
  }

  @Override
  public void showRingingIncoming(VoipCallServiceType serviceType) {
    status.setText(R.string.call_screen_header_incoming_call_is_calling_you);
    accept.setVisibility(View.VISIBLE);
  }

  @Override
  public void showRingingOutgoing(boolean isIncoming, VoipCallServiceType serviceType, boolean shouldAnimateNotices) {
    status.setText(R.string.call_screen_header_calling_state);
  }

  @Override
  public void showCallEstablishing(boolean isIncoming, VoipCallServiceType serviceType, boolean shouldAnimateNotices) {
    status.setText(R.string.call_screen_header_connecting_state);
  }

  @Override
  public void showCallInProgress(boolean isIncoming, boolean didReceiveRemoteStream, VoipCallServiceType serviceType,
      boolean shouldAnimateNotices) {
    status.setText("");
    CallFeaturesPresenter features = features().presenter;
    features.show(false, features.isSpeakerOnAction.execute(), false, true, false);
  }

  private VoiceCallFeaturesFragment features() {
    return (VoiceCallFeaturesFragment) getSupportFragmentManager().findFragmentById(R.id.voice_features);
  }

  @Override
  public void showCallOngoing(boolean isIncoming, boolean didReceiveRemoteStream, VoipCallServiceType aServiceType) {
    status.setText("");
  }

  @Override
  public void showCallBusy(boolean hasContact) {
    status.setText(R.string.call_screen_header_busy_state);
  }

  @Override
  public void showCallNotEstablished(boolean hasContact) {
    status.setText(R.string.call_screen_header_call_not_established);
  }

  @Override
  public void showCallEnded() {
    status.setText(R.string.call_screen_header_finished_state);
    features().presenter.finishCall();
  }

  @Override
  public void setProximityState(boolean isSuccessfullyEnded) {
  }

  @Override
  public void setCallDuration(long aCallStartTime) {
  }

  @Override
  public void showCallerName(boolean isInitiator, String displayName) {
    caller.setText(displayName);
  }

  @Override
  public final Callback<VoiceActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.voiceBuilder(new ActivityModule(this));
  }
}
