package com.elrefen.messenger.notifications.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.elrefen.messenger.LoginStartTest;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.lang.reflect.Proxy;

import java.util.List;

import appserver.AppServer;
import unnamed.AndroidAccountSessionManager;
import unnamed.AppRatingDialogFragment;
import unnamed.ChatSession;
import unnamed.ContactModel;
import unnamed.Credentials;

/** The push service, as the app component builds it: a data push of the operator shows its notification. */
@RunWith(RobolectricTestRunner.class)
public class FcmIntentServiceTest {

    @Test
    public void anOperatorsPushShowsItsNotification() {
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class, new Intent()).create().get();

        service.onMessageReceived(push("{\"ty\":\"mvno_v2\",\"id\":\"promo:7\",\"title\":\"Your bonus\","
                + "\"singleText\":\"100 MB more until Sunday\",\"channelId\":\"mvno\",\"privacy\":\"public\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Your bonus", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("100 MB more until Sunday", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Notification.VISIBILITY_PUBLIC, shown.get(0).visibility);
    }

    @Test
    public void anOperatorsPushWithoutATitleIsDropped() {
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class, new Intent()).create().get();

        service.onMessageReceived(push("{\"ty\":\"mvno_v2\",\"id\":\"promo:8\",\"singleText\":\"100 MB more\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    /** A data push that names no type of message is malformed: it is dropped, nothing else is told. */
    @Test
    public void aPushWithoutItsTypeIsDropped() {
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class, new Intent()).create().get();

        service.onMessageReceived(push("{\"id\":\"promo:10\",\"title\":\"Your bonus\",\"singleText\":\"100 MB\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    /** A push meant for another user than the signed-in one is dropped before it is read. */
    @Test
    public void aPushForAnotherUserIsDropped() {
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class, new Intent()).create().get();
        ContactModel me = new ContactModel(null);
        me.setUserId("u7");
        ((MessengerApplication) service.getApplication()).getAppComponent().appPreferencesProvider.get().updateOwnUser(me);

        service.onMessageReceived(push("{\"ty\":\"mvno_v2\",\"id\":\"promo:9\",\"title\":\"Your bonus\",\"singleText\":\"100 MB\"}",
                "targetUserId", "u8"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    /** A rating request's push, with no main screen open: the signed-in user's main screen asks for the app's rating once it opens. */
    @Test
    public void aRatingRequestsPushAsksForTheRatingOnTheMainScreen() {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().setPendingAccount("34600000001");
        Credentials credentials = new Credentials();
        credentials.user = "34600000001";
        credentials.accessToken = "access";
        credentials.refreshToken = "refresh";
        component.credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount("34600000001");
        component.accountManagerProvider.get().enableStorages("34600000001");
        component.mainScreens.get().chatSessionProvider = () -> (ChatSession) Proxy.newProxyInstance(
                ChatSession.class.getClassLoader(), new Class<?>[] {ChatSession.class}, (proxy, method, args) ->
                        method.getReturnType() == boolean.class ? false : null);
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class, new Intent()).create().get();

        service.onMessageReceived(push("{\"ty\":\"app_rating\",\"timestamp\":10}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(main.getSupportFragmentManager().findFragmentByTag("AppRatingDialogFragment") instanceof AppRatingDialogFragment);
    }

    /** A config-changed push: the app fetches its session info again, so the operator's changed config reaches it. */
    @Test
    public void aConfigChangedPushFetchesTheChangedConfig() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550061");
            JsonObject mvnoConfig = new JsonObject();
            mvnoConfig.addProperty("title", "Plan Plus");
            mvnoConfig.add("entries", new JsonArray());
            mvnoConfig.add("excludes", new JsonArray());
            server.login.sessionSettings.add("mvnoConfig", mvnoConfig);
            FcmIntentService service = Robolectric.buildService(FcmIntentService.class, new Intent()).create().get();

            service.onMessageReceived(push("{\"ty\":\"cc\"}"));

            CreateTicketActivityTest.await(() -> component.accountDomainManagerProvider.get().getOrCreateSettings()
                    .title.orElse("").equals("Plan Plus"));
        }
    }

    /** An operator's message is confirmed to the server once shown, and as read once its notification is opened. */
    @Test
    public void anOperatorsMessageIsConfirmedReceivedAndThenRead() throws Exception {
        try (AppServer server = AppServer.start()) {
            LoginStartTest.logIn(server, "+541155550062");
            FcmIntentService service = Robolectric.buildService(FcmIntentService.class, new Intent()).create().get();

            service.onMessageReceived(push("{\"ty\":\"mvno_v2\",\"id\":\"promo:12\",\"title\":\"Your bonus\","
                    + "\"singleText\":\"100 MB more\",\"action\":\"https://web.example/bonus\"}"));
            CreateTicketActivityTest.await(() -> server.push.commsReceived.getOrDefault("+541155550062", List.of()).contains("promo:12"));
            Notification shown = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
            Robolectric.buildActivity(DeepLinkingActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup();

            CreateTicketActivityTest.await(() -> server.push.commsRead.getOrDefault("+541155550062", List.of()).contains("promo:12"));
        }
    }

    private static RemoteMessage push(String data, String... pairs) {
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return new RemoteMessage(bundle);
    }
}
