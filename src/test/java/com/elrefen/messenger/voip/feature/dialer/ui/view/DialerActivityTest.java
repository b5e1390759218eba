package com.elrefen.messenger.voip.feature.dialer.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import appserver.AppServer;
import com.elrefen.messenger.ContactsSyncTest;
import com.elrefen.messenger.LoginStartTest;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.voip.core.VoipStateMonitor;
import com.elrefen.messenger.voip.domain.LastCallInfoData;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.messenger.voip.ui.view.VoiceActivity;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AbstractSwipeBackBinding;
import unnamed.AndroidAccountSessionManager;
import unnamed.CallCounterpart;
import unnamed.ChatSession;
import unnamed.ContactsCache;
import unnamed.ContactsPermissions;
import unnamed.Credentials;

/** DialerActivity, as a dial action opens it through the app component. */
@RunWith(RobolectricTestRunner.class)
public class DialerActivityTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    @Test
    public void itShowsItsSwipeBackLayoutWithTheNumberItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialerActivity.class).putExtra("number", "+541155550000")
                .putExtra("format", DialDisplayDialerFragment.PhoneFormat.RAW);
        DialerActivity activity = Robolectric.buildActivity(DialerActivity.class, intent).setup().get();

        AbstractSwipeBackBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding.swipeBackLayout);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = ((EditText) activity.findViewById(R.id.et_enter_phone_number)).getText().toString();
        assertEquals("+541155550000", shown.replaceAll("[^+0-9]", ""));
    }

    /** The keypad types into the number display (zero held down gives "+"); the call button calls that number. */
    @Test
    public void aNumberTypedOnTheKeypadIsCalledAppToApp() throws Exception {
        signIn();
        DialerActivity activity = Robolectric.buildActivity(DialerActivity.class,
                new Intent(app, DialerActivity.class)).setup().get();

        activity.findViewById(R.id.zero_button).performLongClick();
        for (int key : new int[] {R.id.three_button, R.id.four_button, R.id.six_button, R.id.zero_button,
                R.id.zero_button, R.id.one_button, R.id.one_button, R.id.one_button, R.id.two_button,
                R.id.two_button, R.id.two_button}) {
            activity.findViewById(key).performClick();
        }
        String shown = ((EditText) activity.findViewById(R.id.et_enter_phone_number)).getText().toString();
        assertEquals("+34600111222", shown.replaceAll("[^+0-9]", ""));

        activity.findViewById(R.id.dialer_call_button).performClick();
        Intent call = nextStarted(activity, 250);

        assertEquals(VoiceActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(LastCallInfoData.OriginCall.DIALER,
                call.getSerializableExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_origin_call"));
        assertEquals("+34600111222", ((CallCounterpart) call.getParcelableExtra(
                "com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_counterpart")).phoneNumber);
        assertTrue(activity.isFinishing());
    }

    /** With no number typed, the call button places no call and the dialer stays. */
    @Test
    public void anEmptyNumberIsNotCalled() throws Exception {
        signIn();
        DialerActivity activity = Robolectric.buildActivity(DialerActivity.class,
                new Intent(app, DialerActivity.class)).setup().get();

        activity.findViewById(R.id.dialer_call_button).performClick();

        assertNull(nextStarted(activity, 50));
        assertFalse(activity.isFinishing());
    }

    /** Part of a stored contact's number, typed on the keypad, brings the contact up as the suggestion. */
    @Test
    public void typedDigitsSuggestTheStoredContactWithThatNumber() throws Exception {
        ContactsSyncTest.DeviceContacts.phones.clear();
        ContactsSyncTest.DeviceContacts.phones.add(new Object[] {1L, "Ana", 0, "+5491112345678", null, 2, 1, 0, 1, "com.google"});
        Robolectric.setupContentProvider(ContactsSyncTest.DeviceContacts.class, ContactsContract.AUTHORITY);
        try (AppServer server = AppServer.start()) {
            shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550058");
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
            ContactsCache contacts = component.chatScreens.get().contactsCacheProvider.get();
            CreateTicketActivityTest.await(() -> contacts.getLocalContacts().size() == 1);

            DialerActivity activity = Robolectric.buildActivity(DialerActivity.class,
                    new Intent(app, DialerActivity.class)).setup().get();
            for (int key : new int[] {R.id.five_button, R.id.four_button, R.id.nine_button, R.id.one_button, R.id.one_button}) {
                activity.findViewById(key).performClick();
            }

            TextView suggestion = activity.findViewById(R.id.tv_dialer_suggestion);
            CreateTicketActivityTest.await(() -> suggestion.getText().toString().equals("Ana +54 9 11 1234-5678"));
        }
    }

    private void signIn() {
        MessengerAppComponent component = app.getAppComponent();
        // The chat engine is the chat part's: a double that answers nothing stands for it, as in MainActivityCallTest.
        ChatSession session = (ChatSession) Proxy.newProxyInstance(ChatSession.class.getClassLoader(),
                new Class<?>[] {ChatSession.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? 0 : "chat session";
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        component.mainScreens.get().chatSessionProvider = () -> session;
        component.accountManagerProvider.get().setPendingAccount("34600000001");
        Credentials credentials = new Credentials();
        credentials.user = "34600000001";
        credentials.accessToken = "access";
        credentials.refreshToken = "refresh";
        component.credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount("34600000001");
        component.accountManagerProvider.get().enableStorages("34600000001");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Nothing here loads the native call client: the test marks it loaded, as VoipServiceTest does.
        component.voipScreens.get().voipStateMonitorProvider.get().setVoipClientState(VoipStateMonitor.VoipClientState.READY);
    }

    /** The call waits for the number's contact and the line on the app's job threads: the screen starts what it routes. */
    private static Intent nextStarted(DialerActivity activity, int tries) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < tries && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(20);
            }
        }
        return started;
    }
}
