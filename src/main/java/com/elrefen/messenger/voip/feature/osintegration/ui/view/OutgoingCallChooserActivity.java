package com.elrefen.messenger.voip.feature.osintegration.ui.view;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.messenger.voip.domain.LastCallInfoData;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.CallCounterpart;
import unnamed.CallDialogLauncher;
import unnamed.CallInfoFactory;
import unnamed.Callback;
import unnamed.LoginRouter;
import unnamed.Observers;
import unnamed.OutgoingCallChooserDialog;
import unnamed.ParticipantRepository;
import unnamed.VoipCallDialogTaskFactory;

/**
 * The screen the phone opens for a number it is about to call (the tel: data of its intent): it
 * hosts OutgoingCallChooserDialog, which asks whether to call through the app or on the phone's
 * own line, places the call chosen and closes when the dialog goes.
 */
public class OutgoingCallChooserActivity extends BaseActivity implements DialogInterface.OnDismissListener {

    private static final String DIALOG_TAG = "OutgoingCallChooserDialog";

    public interface Builder extends Callback<OutgoingCallChooserActivity> {}

    public Observers callFeatures;
    public SystemUtils systemUtils;
    public AlertCallPreferences callPreferences;
    public VoipCallDialogTaskFactory callStarter;
    public ParticipantRepository participantRepository;
    public LoginRouter callSettings;
    public CallInfoFactory contactResolver;
    /** The phone-line call's command, which asks for the phone-call permission first (as the dialog's Phone line). */
    public CallDialogLauncher phoneLine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        if (savedInstanceState == null && data != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(OutgoingCallChooserDialog.newInstance(data.getSchemeSpecificPart()), DIALOG_TAG)
                    .commit();
        } else if (data == null) {
            finish();
        }
    }

    /**
     * Through the app the call goes the way every call does; on the phone's own line it is handed
     * to the phone's dialer once the phone-call permission is granted.
     */
    public void startCall(AlertCallPreferences.Type type, CallCounterpart callInfo) {
        if (type == AlertCallPreferences.Type.VOZ_DIGITAL_CALL) {
            callStarter.createTaskWithOptions(this, LastCallInfoData.OriginCall.OS_INTEGRATION_CALL, callInfo, this, false)
                    .execute();
        } else {
            phoneLine.launch(callInfo, this, LastCallInfoData.OriginCall.OS_INTEGRATION_CALL).execute();
            finish();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }

    @Override
    public final Callback<OutgoingCallChooserActivity> createInjector(ActivityComponentFactory componentFactory) {
        return componentFactory.outgoingCallChooserBuilder(new ActivityModule(this));
    }
}
