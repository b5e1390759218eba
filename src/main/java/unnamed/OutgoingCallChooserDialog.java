/*
 * Dialog fragment that lets the user place an outgoing call over VoIP or GSM and can remember that
 * choice. onCreate starts a participant lookup for the phone argument and resolves pendingCallInfo
 * with the counterpart it produces. onCreateDialog, onClick and startCallWithType all wait on that
 * promise, so none of them acts before the counterpart exists. The fragment also serves as the
 * presenter's view: applyCallState registers the presenter with the call controller, and onDestroy
 * removes it. A remembered choice is stored as 1 for VoIP or 2 for GSM, and then the host activity
 * starts the call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.messenger.voip.domain.LastCallInfoData;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.AlertCallPreferences;
import com.elrefen.messenger.voip.feature.osintegration.ui.view.OutgoingCallChooserActivity;
import com.elrefen.messenger.voip.quality.QualityLevel;
import com.elrefen.messenger.voip.ui.component.SignalStrengthView;
import com.elrefen.messenger.voip.ui.component.networkquality.NetworkQualityFeedback;
import com.elrefen.phone.PhoneFactory;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public final class OutgoingCallChooserDialog extends InjectedFragment
      implements View.OnClickListener, OutgoingCallPresenter.View2 {

   /**
    * OutgoingCallChooserDialogInjector sets these fields. onCreate already reads deferredFactory,
    * lineInfoProvider and presenter, so injection has to finish before onCreate runs.
    */
   protected DeferredFactory deferredFactory;
   protected PhoneFactory phoneFactory;
   protected ParticipantRepository lineInfoProvider;
   protected CallInfoFactory callResolver;
   protected CallOperations callPreferencesHolder;
   protected OutgoingCallPresenter presenter;
   protected VoipCallDialogTaskFactory callLauncher;
   protected CallChoicePreferenceSetter preferenceSetter;

   private TextView titleText;
   private TextView messageText;
   private TextView voipCallButtonText;
   private TextView currentActiveLine;

   private View voipCallRow;
   private View rememberMeRow;
   private View gsmCallRow;

   private CheckBox rememberCheckBox;

   private NetworkQualityFeedback networkQualityView;
   private SignalStrengthView signalStrengthView;

   private OutgoingCallChooserActivity callChooserActivity;

   /**
    * resolveCallInfo resolves this promise once, with the counterpart for the phone argument.
    * Every reader goes through onDone rather than assuming the lookup has finished.
    */
   private Promise<CallCounterpart, Exception, Void> pendingCallInfo;

   /**
    * The number goes into the arguments bundle under "phone", the key onCreate reads back, so it
    * survives the system recreating the fragment.
    */
   public static OutgoingCallChooserDialog newInstance(String phone) {
      OutgoingCallChooserDialog dialog = new OutgoingCallChooserDialog();
      Bundle args = new Bundle();
      args.putString("phone", phone);
      dialog.setArguments(args);
      return dialog;
   }

   @Override public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Keeps this instance, and with it pendingCallInfo and the presenter wiring, across
      // configuration changes, so the lookup does not run again.
      setRetainInstance(true);
      String phone = getArguments().getString("phone");
      // The deferred is created before the lookup starts, so resolveCallInfo always has a deferred
      // to resolve, however soon findByPhoneNumber completes.
      pendingCallInfo = deferredFactory.createDeferred();
      lineInfoProvider.findByPhoneNumber(phone).onDone(
            ((DoneCallback<ConversationParticipant>) contact -> resolveCallInfo(phone, contact)));
      presenter.view = this;
      // Requires the host to be OutgoingCallChooserActivity; any other host fails here with a
      // ClassCastException.
      callChooserActivity = (OutgoingCallChooserActivity) getActivity();
   }

   private void resolveCallInfo(String phone, ConversationParticipant contact) {
      ((Deferred2) pendingCallInfo).resolve(callResolver.createOutgoingCounterpart(phone, contact));
   }

   @Override public final void onDestroy() {
      super.onDestroy();
      // Undoes what applyCallState started: the connection monitoring and the presenter's
      // registration as a call controller listener.
      presenter.connectionMonitor.stop();
      presenter.callController.removeListener(presenter);
      // signalStrengthView is assigned only in onCreateDialog, so this step depends on the dialog
      // view having been built.
      SignalStrengthListener signalListener = signalStrengthView.signalStrengthListener;
      // Stop listening to phone state changes
      signalListener.telephonyManager.listen(signalListener, 0);
   }

   @Override @SuppressLint("InflateParams")
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      LayoutInflater inflater = getActivity().getLayoutInflater();

      // Inflated without a parent because the AlertDialog supplies the container, which is why the
      // InflateParams lint warning is suppressed.
      View view = inflater.inflate(R.layout.outgoing_call_dialog, null);
      titleText = (TextView) view.findViewById(R.id.outgoing_call_dialog_title);
      messageText = (TextView) view.findViewById(R.id.message_text);

      rememberMeRow = view.findViewById(R.id.ll_remember_me_row);
      rememberMeRow.setOnClickListener(this);

      voipCallButtonText = (TextView) view.findViewById(R.id.elrefen_call_button_text);
      currentActiveLine = (TextView) view.findViewById(R.id.current_active_line);

      voipCallRow = view.findViewById(R.id.outgoing_call_elrefen_row);
      voipCallRow.setOnClickListener(this);

      gsmCallRow = view.findViewById(R.id.outgoing_call_gsm_row);
      gsmCallRow.setOnClickListener(this);

      rememberCheckBox = (CheckBox) view.findViewById(R.id.checkbox_call_dialog);
      rememberCheckBox.setOnClickListener(this);

      signalStrengthView = (SignalStrengthView) view.findViewById(R.id.signal_strength);
      networkQualityView =
            (NetworkQualityFeedback) view.findViewById(R.id.network_quality_feedback);

      // Registered only after every view field above is assigned, because applyCallState calls
      // view methods such as resetView, showMessage and setSecondaryVisibility, which use those
      // fields.
      pendingCallInfo.onDone(
            ((DoneCallback<CallCounterpart>) this::applyCallState));

      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
      alertDialogBuilder.setView(view);
      return alertDialogBuilder.create();
   }

   @Override public final void onCancel(DialogInterface dialog) {
      super.onCancel(dialog);
      closeScreen();
   }

   private void applyCallState(CallCounterpart callInfo) {
      presenter.callInfo = callInfo;
      presenter.callController.addListener(presenter);
      // VoIP is enabled but the user is not authenticated. This branch shows no connection, stops
      // monitoring, hides the message text, reveals the remember row and disables the VoIP row
      // through resetView. It returns before quality monitoring can start.
      if (presenter.voipFeatures.isVoipCallingEnabled()
            && !presenter.callController.isAuthenticated()) {
         presenter.view.onQualityChanged(QualityLevel.NO_CONNECTION);
         presenter.connectionMonitor.stop();
         presenter.view.setPrimaryVisibility(View.GONE);
         presenter.view.setSecondaryVisibility(View.VISIBLE);
         presenter.refreshLineInfo();
         presenter.view.resetView();
         presenter.view.showMessage(presenter.getString(2131822254));
         presenter.view.onQualityChanged(QualityLevel.NO_CONNECTION);
         return;
      }
      if (SystemUtils.isPreMarshmallow()) {
         presenter.refreshLineInfo();
         presenter.startQualityMonitoring();
         return;
      }
      presenter.refreshLineInfo();
      presenter.startQualityMonitoring();
   }

   /**
    * Waits for the counterpart, then passes the call type to the host activity, which starts the
    * call.
    */
   private void startCallWithType(AlertCallPreferences.Type type) {
      pendingCallInfo.onDone(
            ((DoneCallback<CallCounterpart>) callInfo -> launchCall(type, callInfo)));
   }

   private void launchCall(AlertCallPreferences.Type type, CallCounterpart callInfo) {
      callChooserActivity.startCall(type, callInfo);
   }

   @Override public final void closeScreen() {
      Activity activity = getActivity();
      if (activity != null) {
         activity.finish();
      }
   }

   @Override public final void onClick(View view) {
      // Taps go through pendingCallInfo, so a choice is handled only after the counterpart lookup
      // has resolved.
      pendingCallInfo.onDone(
            ((DoneCallback<CallCounterpart>) callInfo -> handleOptionClick(view, callInfo)));
   }

   private void handleOptionClick(View view, CallCounterpart callInfo) {
      switch (view.getId()) {
         // A tap on the row flips the checkbox. A tap on the checkbox itself falls to the default
         // branch, because the box already toggles itself.
         case R.id.ll_remember_me_row:
            if (rememberCheckBox.isChecked()) {
               rememberCheckBox.setChecked(false);
            } else {
               rememberCheckBox.setChecked(true);
            }
            break;
         case R.id.outgoing_call_elrefen_row:
            // Choice remembered: stores 1 and starts a VoIP call without waiting for the promise
            // that saveChoice returns.
            if (rememberCheckBox.isChecked()) {
               preferenceSetter.saveChoice(1);
               startCallWithType(AlertCallPreferences.Type.VOZ_DIGITAL_CALL);
            } else if (presenter.voipFeatures.isVoipCallingEnabled()
                  && !presenter.callController.isAuthenticated()) {
               presenter.callSettings.startLoginWithoutBundle();
               presenter.view.closeScreen();
            } else {
               // Neither case above applies: places the VoIP call through callLauncher for this
               // call only and stores nothing.
               presenter.view.showCallInfo(presenter.callInfo);
            }
            break;
         case R.id.outgoing_call_gsm_row:
            // The tap is tracked with whether VoIP is usable, taken from the row's enabled state,
            // before the GSM call starts.
            boolean voipCallEnabled = voipCallRow.isEnabled();
            CallsFlowTracker router = callPreferencesHolder.router;
            callPreferencesHolder.timer.checkState();
            router.trackOsIntegrationTapGsm(voipCallEnabled);
            if (rememberCheckBox.isChecked()) {
               preferenceSetter.saveChoice(2);
               startCallWithType(AlertCallPreferences.Type.GSM_CALL);
            } else {
               // Choice not remembered: launches the call through the presenter's navigator with
               // the OS-integration origin, then closes the screen.
               presenter.callNavigator.launch(presenter.callInfo,
                     presenter.activity, LastCallInfoData.OriginCall.OS_INTEGRATION_CALL)
                     .execute();
               presenter.view.closeScreen();
            }
            break;
         default:
            break;
      }
   }

   @Override public final void resetView() {
      // A disabled row receives no clicks, and the GSM branch reads this enabled flag when it
      // tracks the tap.
      voipCallRow.setEnabled(false);
      voipCallRow.setAlpha(0.25f);
   }

   @Override public final void showMessage(String message) {
      titleText.setText(message);
   }

   @Override public final void showLineInfo(String line) {
      currentActiveLine.setText(line);
   }

   @Override public final void setPrimaryVisibility(int visibility) {
      messageText.setVisibility(View.GONE);
   }

   @Override public final void setSecondaryVisibility(int visibility) {
      rememberMeRow.setVisibility(visibility);
   }

   @Override public final void onQualityChanged(QualityLevel quality) {
      networkQualityView.setQuality(quality);
   }

   @Override public final void showCallInfo(CallCounterpart callInfo) {
      // Builds a call task for the counterpart with the OS-integration origin and the host
      // activity, then executes it at once.
      callLauncher.createTaskWithOptions(getActivity(),
            LastCallInfoData.OriginCall.OS_INTEGRATION_CALL, callInfo, callChooserActivity,
            false).execute();
   }

   @Override public final Callback<OutgoingCallChooserDialog> createInjector(
         InjectedActivity company) {
      return company.getComponent(OutgoingCallChooserComponentBuilder.class).build();
   }

   public interface OutgoingCallChooserComponent extends Callback<OutgoingCallChooserDialog> {

   }

   public interface OutgoingCallChooserComponentBuilder {

      OutgoingCallChooserComponent build();
   }
}
