package com.elrefen.messenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import appserver.AppServer;
import appserver.ChatServer;
import appserver.DirectLineServer;
import appserver.WalkthroughService;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.messenger.voip.service.VoipService;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.data.Jid;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.net.ssl.SSLContext;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ContactsCache;
import unnamed.ContactsPermissions;
import unnamed.DeliveredExtension;
import unnamed.ReadExtension;

/**
 * The host's part of the start (README, "Start"), as Android would do it: Robolectric has created
 * the manifest's application; with the API, chat and bot channel replacements running, this starts the launcher activity, or the component that
 * -Dstart.component names (an activity, a service or a receiver, with -Dstart.action,
 * -Dstart.data=uri and -Dstart.extras=key=value,...), after -Dstart.user=msisdn signs that user in, follows
 * the activities that it starts, then taps what -Dstart.tap=name,... names (see tap; dismiss:text swipes a notification
 * away, launcher taps the app's icon, allow grants a permission request, type:id=text types, long:name holds, back is
 * the Back key, wait lets five more seconds go by, scroll:n scrolls a list to its n-th row, a menu item is tapped by
 * id name or title, hear:text and say:text are what the speech recogniser hears, browse loads the shown page, rate:n
 * touches the n-th star of the shown rating, and
 * peer:text, peer-call, peer-call-anonymous, peer-inbox, peer-read, peer-answer and peer-hangup are the -Dstart.peer user's) and follows those too; prints the text (and the SMS the replacements text)
 * on screen and saves a PNG of each screen under target/. Its name keeps it out of
 * the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
// The JDK's own TLS, which trusts what the default SSL context trusts (the chat server's certificate).
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(instrumentedPackages = "com.elrefen.trec.fx.pitch", shadows = Start.NativePitchFilter.class)
public class Start {
    /** The app's screens, the one on top last (a screen under another is stopped, as on Android). */
    static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** Each screen started for a result: the screen that asked and its request intent. */
    private static final Map<Activity, Object[]> askedBy = new WeakHashMap<>();
    static ChatServer chat;
    static AppServer api;
    /** The second user (-Dstart.peer), signed in on the chat replacement as their own phone's app would be. */
    private static String peer;
    static ChatServer.Inbox peerInbox;
    /** The care side (the support chat's agent), signed in from the start where a step reads what reached it. */
    private static ChatServer.Inbox careInbox;
    /** The peer's phone, signed in at their number on the phones' domain, where the app's calls reach it. */
    static ChatServer.Inbox peerPhone;
    /** The app's call that last reached the peer's phone: its start tag (the caller's address and the session id). */
    private static String peerCall;
    /** The time the last message reached the peer's app, by which it keys the message (ElrefenChatImpl); none: null. */
    private static String peerLast;
    private static final String PEER_PASSWORD = "peer-password";
    /** How many of the SMS that the replacements texted are printed. */
    private static int smsShown;
    private static Toast toast;
    private static final Map<WebView, String> pages = new WeakHashMap<>();

    /**
     * The chat replacement starts before the app, whose chat connection speaks TLS through the platform's trust
     * (taken when the app builds it): the device trusts the replacement's certificate.
     */
    @BeforeClass
    public static void startChatServer() {
        try {
            chat = ChatServer.start(InetAddress.getLoopbackAddress().getHostAddress());
            SSLContext.setDefault(chat.trustingContext());
        } catch (IOException | InterruptedException e) {
            System.out.println("no chat replacement (prosody missing?): " + e.getMessage());
        }
    }

    /** The device's media store: the pictures' rows, newest first, as a phone's lists them (their bytes: -Dstart.gallery). */
    public static final class DeviceMedia extends ContentProvider {
        static final List<File> pictures = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(projection != null ? projection : new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
            for (int id = pictures.size(); id > 0; id--) {
                Map<String, Object> row = Map.of(MediaStore.Images.Media._ID, id, MediaStore.Images.Media.DATA, pictures.get(id - 1).getPath());
                if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) || uri.getLastPathSegment().equals(String.valueOf(id))) {
                    rows.addRow(Arrays.stream(rows.getColumnNames()).map(row::get).toArray());
                }
            }
            return rows;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * The device's camera app (-Dstart.camera=<picture file>): the capture intent resolves to its screen, which takes that
     * picture, writes its bytes to the intent's EXTRA_OUTPUT (the app's capture file, through its FileProvider) and answers
     * RESULT_OK to the screen that asked.
     */
    static final class DeviceCamera {
        static File picture;

        static void install(Application app) {
            picture = new File(System.getProperty("start.camera")).getAbsoluteFile();
            ResolveInfo camera = new ResolveInfo();
            camera.activityInfo = new android.content.pm.ActivityInfo();
            camera.activityInfo.packageName = "camera.example";
            camera.activityInfo.name = "camera.example.Capture";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        }

        /** The camera's screen comes up over the one on top, takes the picture and finishes; the screen under it comes back. */
        static Intent take(Application app, Intent capture) throws Exception {
            System.out.println("start (the camera app): " + capture.toUri(0));
            ActivityController<? extends Activity> asker = top();
            pause(asker);
            stop(asker);
            Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                out.write(java.nio.file.Files.readAllBytes(picture.toPath()));
            }
            System.out.println("camera: took " + picture + " into " + output);
            asker.restart();
            System.out.println("result of the camera: " + Activity.RESULT_OK);
            shadowOf(asker.get()).receiveResult(capture, Activity.RESULT_OK, null);
            asker.resume();
            return settle(app, asker.get(), asker.get().getClass());
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        if (Boolean.getBoolean("start.log")) {
            // The device's log, as logcat shows it.
            ShadowLog.stream = System.out;
        }
        // Frames follow the clock, as on a device: a screen whose animation starts itself again (the login's progress
        // screen) would otherwise draw frame after frame at once and never let the start go on.
        ShadowChoreographer.setPaused(true);
        // Robolectric's media player decodes nothing: every source plays as a 10 s clip that is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // The app's servers are replaced on this machine; its "Endpoint URL" setting points it there.
        api = AppServer.start();
        smsShown = 0;
        screens.clear();
        DirectLineServer bot = DirectLineServer.start();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), api.apiUrl())
                .putString(TweakId.DIRECTLINE_SERVER.getKey(), bot.baseUrl()).commit();
        System.out.println("API replacement: " + api.apiUrl());
        System.out.println("assistant's bot channel replacement: " + bot.baseUrl());
        if (chat != null) {
            api.login.chat = chat;
            // What passes through the chat is kept in the API's chat history, as the live chat tests join them.
            chat.history = api.chat;
            System.out.println("chat replacement: " + chat.host + ":" + chat.port + " (TLS: " + chat.sslPort + ")");
        }
        if (System.getProperty("start.balance") != null) {
            // The user's balance on the transfer replacement (e.g. 15.00, in the line's pesos), which turns the transfer on.
            BigDecimal balance = new BigDecimal(System.getProperty("start.balance"));
            api.transfer.setBalance(System.getProperty("start.user"), balance.unscaledValue().intValue(), "ARS", balance.scale());
        }
        String book = System.getProperty("start.contacts");
        if (System.getProperty("start.peer") != null && System.getProperty("start.user") != null) {
            // The peer (below) is in the device's phone book, and has a session of their own phone's app on the
            // replacements, so that the app's sync finds them a user of the app (as ContactsSyncTest gives one).
            String[] named = System.getProperty("start.peer").split(":", 2);
            book = (book == null ? "" : book + ",") + (named.length > 1 ? named[1] : "Peer") + ":" + named[0];
            rpc(named[0], "Auth/v3", "getSessionInfo", "{\"installationId\":\"peer-phone\"}");
        }
        if (System.getProperty("start.appusers") != null && System.getProperty("start.user") != null) {
            // More users of the app in the phone book (name:number,...), each with a session of their own phone's app.
            for (String entry : System.getProperty("start.appusers").split(",")) {
                book = (book == null ? "" : book + ",") + entry;
                rpc(entry.split(":", 2)[1], "Auth/v3", "getSessionInfo", "{\"installationId\":\"peer-phone\"}");
            }
        }
        if (System.getProperty("start.othersession") != null && System.getProperty("start.user") != null) {
            // The user's app on another device (-Dstart.othersession=<device name>) holds a session of its own.
            String device = System.getProperty("start.othersession");
            rpc(System.getProperty("start.user"), "Auth/v3", "getSessionInfo",
                    "{\"installationId\":\"" + device + "\",\"deviceName\":\"" + device + "\"}");
        }
        if (System.getProperty("start.survey") != null && System.getProperty("start.user") != null) {
            // A ticket of the user's, with that title, that care has closed: its post survey is open.
            rpc(System.getProperty("start.user"), "Ticketing/v1", "createTicket",
                    "{\"context\":{\"title\":\"" + System.getProperty("start.survey") + "\"}}");
            System.out.println("post survey: " + api.care.close("1"));
        }
        if (System.getProperty("start.ticketflow") != null) {
            // The ticket creation flow: -Dstart.ticketflow=<first step id>:<JSON object of the steps by id>.
            String[] flow = System.getProperty("start.ticketflow").split(":", 2);
            api.care.publishTicketFlow(flow[0], JsonParser.parseString(flow[1]).getAsJsonObject());
        }
        if (System.getProperty("start.explore") != null) {
            // The explore page and what is behind it: {"modules":[...],"offers":["<params>",...],"details":[{"type",
            // "id","content"},...]}, as the explore replacement takes them.
            JsonObject explore = JsonParser.parseString(System.getProperty("start.explore")).getAsJsonObject();
            for (JsonElement module : explore.has("modules") ? explore.getAsJsonArray("modules") : new JsonArray()) {
                api.explore.module(module.getAsJsonObject());
            }
            for (JsonElement offer : explore.has("offers") ? explore.getAsJsonArray("offers") : new JsonArray()) {
                api.explore.offer(offer.getAsString());
            }
            for (JsonElement detail : explore.has("details") ? explore.getAsJsonArray("details") : new JsonArray()) {
                api.explore.detail(detail.getAsJsonObject().get("type").getAsString(), detail.getAsJsonObject().get("id").getAsString(),
                        detail.getAsJsonObject().getAsJsonObject("content"));
            }
        }
        if (book != null) {
            // The device's phone book (name:number,...), readable by the app, as the contacts tests give it.
            for (String entry : book.split(",")) {
                String[] contact = entry.split(":", 2);
                ContactsSyncTest.DeviceContacts.phones.add(new Object[] {ContactsSyncTest.DeviceContacts.phones.size() + 1L,
                        contact[0], 0, contact[1], null, 2, 1, 0, 1, "com.google"});
            }
            Robolectric.setupContentProvider(ContactsSyncTest.DeviceContacts.class, ContactsContract.AUTHORITY);
            shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
        }
        if (System.getProperty("start.grant") != null) {
            // What the user allowed beforehand in the system's settings (-Dstart.grant=<permission>,...).
            shadowOf(app).grantPermissions(System.getProperty("start.grant").split(","));
        }
        if (System.getProperty("start.location") != null) {
            // The device's last known location, as its GPS last fixed it (-Dstart.location=<latitude>,<longitude>).
            String[] at = System.getProperty("start.location").split(",");
            android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(at[0]));
            fix.setLongitude(Double.parseDouble(at[1]));
            fix.setTime(System.currentTimeMillis());
            shadowOf(app.getSystemService(android.location.LocationManager.class))
                    .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        }
        if (System.getProperty("start.gallery") != null) {
            // The pictures on the device (-Dstart.gallery=<file>,...), which its media store lists, the last given newest.
            for (String picture : System.getProperty("start.gallery").split(",")) {
                File file = new File(picture).getAbsoluteFile();
                DeviceMedia.pictures.add(file);
                // Its bytes, under its row's uri.
                shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(DeviceMedia.pictures.size())), () -> {
                    try {
                        return new java.io.FileInputStream(file);
                    } catch (IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                });
            }
            Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        }
        if (System.getProperty("start.camera") != null) {
            DeviceCamera.install(app);
        }
        if (System.getProperty("start.update") != null) {
            // The server holds a release: -Dstart.update=<version>,<url>[,<minimum version>] (README, "Start").
            String[] release = System.getProperty("start.update").split(",", 3);
            api.care.publish(release[0], release.length > 2 ? release[2] : null, release.length > 1 ? release[1] : null);
        }
        if (System.getProperty("start.slides") != null && System.getProperty("start.user") != null) {
            // The server holds new-feature slides, -Dstart.slides=<title>:<subtitle>,..., and names the walkthrough
            // among the user's pending tasks.
            for (String slide : System.getProperty("start.slides").split(",")) {
                String[] text = slide.split(":", 2);
                api.walkthrough.slides.add(WalkthroughService.slide(api.walkthrough.slides.size() + 1, text[0],
                        text.length > 1 ? text[1] : ""));
            }
            api.pendingTasks.add(System.getProperty("start.user"), "WALKTHROUGH");
        }
        if (System.getProperty("start.personal") != null && System.getProperty("start.user") != null) {
            // The user's personal data on the replacement: -Dstart.personal=<first name>:<last name>:<e-mail>:<password>.
            String[] data = Arrays.copyOf(System.getProperty("start.personal").split(":", 4), 4);
            api.personalData.put(System.getProperty("start.user"), data[0], data[1], data[2], data[3]);
        }
        for (String entry : System.getProperty("start.passwords", "").split(";")) {
            // The login replacement's passwords: -Dstart.passwords=<user>:<password>;... (a number, or the older
            // login's e-mail).
            if (entry.contains(":")) {
                api.login.passwords.put(entry.substring(0, entry.indexOf(':')), entry.substring(entry.indexOf(':') + 1));
            }
        }
        if (System.getProperty("start.unregistered") != null) {
            // A number with no account yet: after its code, the login goes on to the sign-up.
            api.login.unregistered.add(System.getProperty("start.unregistered"));
        }
        if (Boolean.getBoolean("start.assistant")) {
            // The session turns the assistant on (its tab, its deep links), as the carrier's server may.
            JsonObject assistant = new JsonObject();
            assistant.addProperty("isEnabled", true);
            api.login.sessionSettings.add("assistantConfig", assistant);
        }
        if (System.getProperty("start.session") != null) {
            // What else the session hands over (-Dstart.session=<JSON object>, e.g. the line's "ipComms" status).
            JsonParser.parseString(System.getProperty("start.session")).getAsJsonObject().entrySet()
                    .forEach(setting -> api.login.sessionSettings.add(setting.getKey(), setting.getValue()));
        }
        if (System.getProperty("start.filters") != null) {
            // The calls' voice filters the server publishes (-Dstart.filters=<JSON array of {id,name,image,bgcolor,stats_id}>).
            api.voipConfig.filters.addAll(JsonParser.parseString(System.getProperty("start.filters")).getAsJsonArray());
        }
        if (System.getProperty("start.channels") != null) {
            // The content channels the server publishes (-Dstart.channels=<JSON array of {id,name,avatarUrl,userIds}>).
            JsonParser.parseString(System.getProperty("start.channels")).getAsJsonArray()
                    .forEach(channel -> api.content.channels.add(channel.getAsJsonObject()));
        }
        if (System.getProperty("start.botCards") != null) {
            // The cards (a JSON array of attachments) the stand-in bot adds to each answer.
            bot.cards = JsonParser.parseString(System.getProperty("start.botCards")).getAsJsonArray();
        }
        if (System.getProperty("start.botCustomData") != null) {
            // The custom data (a JSON object: its graphs) of the stand-in bot's answers, which its cards show.
            bot.customData = JsonParser.parseString(System.getProperty("start.botCustomData")).getAsJsonObject();
        }
        if (System.getProperty("start.botIntent") != null) {
            // The intent (a JSON object: name, entities) the stand-in bot recognises in each message.
            bot.intentResult = JsonParser.parseString(System.getProperty("start.botIntent")).getAsJsonObject();
        }
        if (System.getProperty("start.supportStatus") != null) {
            // The support chat's status, and its reason after a colon (MAINTENANCE:OOH).
            String[] status = System.getProperty("start.supportStatus").split(":", 2);
            api.supportChat.status = status[0];
            api.supportChat.reason = status.length > 1 ? status[1] : null;
        }
        if (System.getProperty("start.botTopics") != null) {
            // The help topics (a JSON array of elements) the stand-in bot answers a discoverability request with.
            bot.helpTopics = JsonParser.parseString(System.getProperty("start.botTopics")).getAsJsonArray();
        }
        for (String filed : System.getProperty("start.user") == null ? new String[0] : System.getProperty("start.notify", "").split(";")) {
            // The user's assistant notifications: -Dstart.notify=<category>|<text>|<action>;... (an empty action: none,
            // which the app reads as an empty text).
            String[] notification = filed.split("\\|", 3);
            if (notification.length > 1) {
                api.notifications.notify(System.getProperty("start.user"), notification[0], notification[1],
                        notification.length > 2 ? notification[2] : "");
            }
        }
        if (Boolean.getBoolean("start.recogniser")) {
            // The device has a speech recogniser (the assistant listens only where one is); hear: and say: are what it hears.
            ResolveInfo recogniser = new ResolveInfo();
            recogniser.serviceInfo = new ServiceInfo();
            recogniser.serviceInfo.packageName = "com.example.speech";
            recogniser.serviceInfo.name = "RecognitionService";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recogniser);
        }
        // Who signs in on the OpenID sign-in page (the person at the browser), if anyone.
        api.loginConfig.signedInUser = System.getProperty("start.openiduser");
        // The error code the stand-in bot answers each message with, if any.
        bot.errorCode = System.getProperty("start.botError");
        if (System.getProperty("start.user") != null) {
            // Signs the user in through the app's login, as the login screens do, with the code the server texts.
            LoginStartTest.logIn(api, System.getProperty("start.user"));
            System.out.println("signed in: " + System.getProperty("start.user"));
            if (Boolean.getBoolean("start.expireTokens")) {
                // The server lets the user's access tokens expire (their refresh tokens still work).
                api.expireAccessTokens(System.getProperty("start.user"));
                System.out.println("access tokens expired");
            }
            // The calls' service, bound as the system binds it when the app asks (the call screens queue their actions on it).
            VoipService voip = Robolectric.buildService(VoipService.class, new Intent(app, VoipService.class)).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VoipService.class),
                    voip.onBind(new Intent(app, VoipService.class)));
            if (book != null) {
                // The app in the foreground syncs the phone book: the contacts are stored before the start opens a screen.
                LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
                CreateTicketActivityTest.await(() -> !ContactsSyncTest.storedNames(((MessengerApplication) app).getAppComponent().chatScreens.get().contactsCacheProvider.get()).isEmpty());
            }
        }
        peer = System.getProperty("start.peer") == null || chat == null || System.getProperty("start.user") == null ? null
                : System.getProperty("start.peer").split(":", 2)[0];
        if (peer != null) {
            // The peer's chat account, signed in, under the user id the replacements give them (their number's digits,
            // which the app's sync put on the phone-book contact), and their conversation, which the app holds.
            chat.register(peerId(), PEER_PASSWORD);
            peerInbox = chat.listen(peerId(), PEER_PASSWORD);
            chat.register(peer + "@" + ChatServer.PHONES, PEER_PASSWORD);
            peerPhone = chat.listen(peer + "@" + ChatServer.PHONES, PEER_PASSWORD);
            ContactsCache contacts = ((MessengerApplication) app).getAppComponent().chatScreens.get().contactsCacheProvider.get();
            CreateTicketActivityTest.await(() -> contacts.findContactsByUserId(peerId()).size() == 1);
            ((MessengerApplication) app).getAppComponent().chatScreens.get().chatDataManagerProvider.get()
                    .getParticipantConversation(ConversationId.ofUserId(peerId()), new Jid(peerId() + "@" + chat.host));
            System.out.println("peer: " + peer + " (conversation " + ConversationId.ofUserId(peerId()) + ")");
            // The peer's earlier messages in that conversation, one a minute up to now: -Dstart.bubbles=<JSON array of
            // messages, each its "body" and "richMediaChunks" as the chat history holds them>.
            JsonArray earlier = JsonParser.parseString(System.getProperty("start.bubbles", "[]")).getAsJsonArray();
            for (int i = 0; i < earlier.size(); i++) {
                JsonObject message = earlier.get(i).getAsJsonObject();
                api.chat.keep(System.getProperty("start.user"), ConversationId.ofUserId(peerId()).toString(), peerId(), "user",
                        message.has("body") ? message.get("body").getAsString() : "", "earlier-" + i,
                        Instant.now().minus(Duration.ofMinutes(earlier.size() - i)).toString(),
                        message.has("richMediaChunks") ? message.getAsJsonArray("richMediaChunks") : null);
            }
        }
        String name = System.getProperty("start.component", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(System.getProperty("start.action")).setClassName(app, name);
        if (intent == null) {
            System.out.println("the manifest names no launcher activity");
            return;
        }
        if (System.getProperty("start.data") != null) {
            intent.setData(Uri.parse(System.getProperty("start.data")));
        }
        // A comma starts the next extra only where a key= follows (a value such as JSON may hold commas).
        for (String extra : System.getProperty("start.extras", "").split(",(?=[A-Za-z_][\\w.]*=)")) {
            String[] pair = extra.split("=", 2);
            if (pair.length < 2) {
                continue;
            }
            if (pair[1].equals("true") || pair[1].equals("false")) {
                intent.putExtra(pair[0], Boolean.parseBoolean(pair[1]));
            } else {
                intent.putExtra(pair[0], pair[1]);
            }
        }
        if (chat != null && System.getProperty("start.tap", "").contains("care-inbox")) {
            // The care side (its user at ccare., SupportChatService's) listens from the start: care-inbox prints what reached it.
            chat.register("900@ccare." + chat.host, "care-password");
            careInbox = chat.listen("900@ccare." + chat.host, "care-password");
        }
        // Then the user's taps on the screen on top, each followed as the start is.
        // A comma inside a name (a text that holds one) is written \,.
        List<String> taps = new ArrayList<>();
        for (String tap : System.getProperty("start.tap", "").split("(?<!\\\\),")) {
            taps.add(tap.replace("\\,", ","));
        }
        taps.removeIf(String::isEmpty);
        while (true) {
            for (int opened = 0; opened < 5; opened++) {
                if (intent != null) {
                    intent = run(app, intent);
                } else if (screens.size() > 1 && top().get().isFinishing()) {
                    intent = uncover(app);
                } else {
                    break;
                }
            }
            if (taps.isEmpty()) {
                return;
            }
            intent = tap(app, taps.remove(0));
        }
    }

    /**
     * Taps what the name names: on the screen on top (or its open dialog), the view of that R.id name, else the view
     * that shows that text (in a list, its row); else a shown notification of that text, or its action of that title,
     * whose intent it answers. Answers the activity the tap started, if any.
     */
    private static Intent tap(Application app, String name) throws Exception {
        if (name.startsWith("dismiss:")) {
            return dismiss(app, name.substring("dismiss:".length()));
        }
        if (name.equals("launcher")) {
            // The app's icon on the home screen: the launcher activity comes up again.
            System.out.println("tap: the app's launcher icon");
            return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        if (name.equals("back")) {
            return back(app);
        }
        if (name.equals("wait")) {
            // The user waits: five more seconds go by, and the screen is printed again.
            System.out.println("wait");
            Activity top = screens.isEmpty() ? null : top().get();
            return settle(app, top, top == null ? null : top.getClass());
        }
        if (name.startsWith("scroll:")) {
            return scroll(app, Integer.parseInt(name.substring("scroll:".length())));
        }
        if (name.equals("swipe")) {
            return swipe(app);
        }
        if (name.startsWith("reply:")) {
            return reply(app, name.substring("reply:".length()));
        }
        if (name.equals("care-inbox") && careInbox != null) {
            // Five seconds, as peer-inbox's: the main thread goes on meanwhile (what the app sends starts there).
            boolean any = false;
            for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                String text = careInbox.next(100);
                if (text != null) {
                    System.out.println("care received: " + text);
                    any = true;
                }
            }
            if (!any) {
                System.out.println("nothing reached care");
            }
            return null;
        }
        if (name.startsWith("peer:") || name.equals("peer-inbox") || name.equals("peer-read") || name.startsWith("peer-call") || name.equals("peer-answer")
                || name.equals("peer-hangup")) {
            return peer(app, name);
        }
        if (name.startsWith("type:")) {
            return type(app, name.substring("type:".length()));
        }
        if (name.startsWith("rate:")) {
            return rate(app, Integer.parseInt(name.substring("rate:".length())));
        }
        if (name.startsWith("hear:") || name.startsWith("say:")) {
            return hear(app, name);
        }
        if (name.equals("browse")) {
            return browse(app);
        }
        if (name.startsWith("link:")) {
            return link(app, name.substring("link:".length()));
        }
        if (name.startsWith("long:")) {
            return longPress(app, name.substring("long:".length()));
        }
        if (name.startsWith("hold:")) {
            return hold(app, name.substring("hold:".length()));
        }
        if (name.equals("allow") || name.equals("deny")) {
            // "Allow" or "Deny" in the system's permission request, as the permission controller answers it: its result
            // goes to the screen that asked (Activity's "@android:requestPermissions:" activity result for the request's
            // code), which closes the request and hands the screen what was granted or refused. With no request open (none
            // asked, or the last one answered and none asked since), there is nothing to answer.
            Activity top = top().get();
            ShadowActivity.PermissionsRequest asked = shadowOf(top).getLastRequestedPermission();
            if (asked == null || !ReflectionHelpers.<Boolean>getField(top, "mHasCurrentPermissionsRequest")) {
                System.out.println("nothing to " + name + ": no permission request is open");
                return null;
            }
            System.out.println("tap: " + name + " " + String.join(",", asked.requestedPermissions));
            int[] results = new int[asked.requestedPermissions.length]; // 0: PERMISSION_GRANTED
            if (name.equals("allow")) {
                shadowOf(app).grantPermissions(asked.requestedPermissions);
            } else {
                java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
            }
            Intent result = new Intent()
                    .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                    .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
            shadowOf(top).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode,
                    Activity.RESULT_OK, result);
            return settle(app, top, top.getClass());
        }
        System.out.println("tap: " + name);
        Activity top = screens.isEmpty() || top().get().isFinishing() ? null : top().get();
        View view = find(app, name);
        // A hidden view can't be tapped (a menu item or a notification of that name still can).
        String hidden = view != null && !view.isShown() ? " (hidden)" : "";
        view = hidden.isEmpty() ? view : null;
        if (view == null && top != null) {
            // An item of the action bar's menu, its overflow included, or of a toolbar's, by id name or title.
            int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
            List<Menu> menus = new ArrayList<>();
            menus.add(shadowOf(top).getOptionsMenu());
            toolbarMenus(top.getWindow().getDecorView(), menus);
            for (Menu menu : menus) {
                MenuItem item = menu == null ? null : menuItem(menu, name, id);
                if (item != null) {
                    menu.performIdentifierAction(item.getItemId(), 0);
                    return settle(app, top, top.getClass());
                }
            }
        }
        if (view == null) {
            for (Notification posted : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
                if (name.contentEquals(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                    return shadowOf(posted.contentIntent).getSavedIntent();
                }
                for (Notification.Action action : posted.actions == null ? new Notification.Action[0] : posted.actions) {
                    if (name.contentEquals(action.title)) {
                        return shadowOf(action.actionIntent).getSavedIntent();
                    }
                }
            }
            System.out.println("nothing to tap: " + name + hidden);
            return null;
        }
        android.text.style.ClickableSpan link = view instanceof TextView ? link((TextView) view, name) : null;
        if (link != null) {
            // A link inside a text, named by its words: the touch lands on it.
            link.onClick(view);
            return settle(app, top, top == null ? null : top.getClass());
        }
        View row = view;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (!(row.hasOnClickListeners() || row.getParent() instanceof AdapterView ? row : view).isEnabled()) {
            System.out.println("nothing to tap: " + name + " (disabled)");
            return null;
        }
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)));
        } else if (row.hasOnClickListeners()) {
            row.performClick();
        } else {
            // Nothing under the text listens: the touch lands on what lies over it there (a card's overlay), as on a device.
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f;
            float y = at[1] + view.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        return settle(app, top, top == null ? null : top.getClass());
    }

    /** Scrolls the first shown list of the screen on top (or its open dialog) to that row, which is then laid out and shown. */
    private static Intent scroll(Application app, int row) throws Exception {
        System.out.println("scroll to row " + row);
        View list = list(find(app, null));
        if (list == null) {
            System.out.println("nothing to scroll");
            return null;
        }
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(row);
        } else {
            ((AbsListView) list).setSelection(row);
        }
        Activity top = top().get();
        return settle(app, top, top.getClass());
    }

    /** Swipes the first shown pager of the screen on top (or its open dialog) to its next page. */
    private static Intent swipe(Application app) throws Exception {
        androidx.viewpager.widget.ViewPager pager = pager(find(app, null));
        System.out.println("swipe" + (pager == null ? ": no pager shown" : " to page " + (pager.getCurrentItem() + 1)));
        if (pager == null) {
            return null;
        }
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        Activity top = top().get();
        return settle(app, top, top.getClass());
    }

    private static androidx.viewpager.widget.ViewPager pager(View view) {
        if (view instanceof androidx.viewpager.widget.ViewPager || view == null || !view.isShown()) {
            return view == null || !view.isShown() ? null : (androidx.viewpager.widget.ViewPager) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            androidx.viewpager.widget.ViewPager found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Writes a reply into a shown notification (as on a watch): its action that takes a text (a RemoteInput) gets it in
     * its intent, which is answered.
     */
    private static Intent reply(Application app, String text) {
        System.out.println("reply: " + text);
        for (Notification posted : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            for (Notification.Action action : posted.actions == null ? new Notification.Action[0] : posted.actions) {
                if (action.getRemoteInputs() != null) {
                    Intent intent = new Intent(shadowOf(action.actionIntent).getSavedIntent());
                    Bundle results = new Bundle();
                    results.putCharSequence(action.getRemoteInputs()[0].getResultKey(), text);
                    android.app.RemoteInput.addResultsToIntent(action.getRemoteInputs(), intent, results);
                    return intent;
                }
            }
        }
        System.out.println("nothing to reply to: no notification takes a text");
        return null;
    }

    private static View list(View view) {
        if (view == null || !view.isShown() || view instanceof RecyclerView || view instanceof AbsListView) {
            return view == null || !view.isShown() ? null : view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view of that id name, else the one showing that text, on the screen on top or its open dialog (null: the screen). */
    private static View find(Application app, String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Activity top = screens.isEmpty() || top().get().isFinishing() ? null : top().get();
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : top == null ? null : top.getWindow().getDecorView();
        // getIdentifier reads a name of digits as a resource number: such a name (a PIN key's "1") is a text.
        int id = name == null || name.matches("\\d+") ? 0 : app.getResources().getIdentifier(name, "id", app.getPackageName());
        // android:<id name> is a view of the system's (a dialog's button: android:button1 is its positive one).
        id = name != null && name.startsWith("android:") ? app.getResources().getIdentifier(name.substring(8), "id", "android") : id;
        if (screen == null || name == null || id != 0) {
            return screen == null || name == null ? screen : screen.findViewById(id);
        }
        // A text that the bar's title shows too (a row that opened this screen) is the row's, where one shows it.
        View outsideBars = withText(screen, name, true);
        return outsideBars != null ? outsideBars : withText(screen, name, false);
    }

    /** The shown fields that a keyboard types into (a field without an id is typed into by its place: type:0=...). */
    private static List<View> fields(View view, List<View> found) {
        if (view != null && view.isShown() && view.onCheckIsTextEditor()) {
            found.add(view);
        }
        for (int i = 0; view != null && view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            fields(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private static void toolbarMenus(View view, List<Menu> menus) {
        if (view instanceof Toolbar) {
            menus.add(((Toolbar) view).getMenu());
        }
        // An action mode's bar (a held message's), its overflow included.
        if (view instanceof android.widget.ActionMenuView && view.isShown() && !(view.getParent() instanceof Toolbar)) {
            menus.add(((android.widget.ActionMenuView) view).getMenu());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            toolbarMenus(((ViewGroup) view).getChildAt(i), menus);
        }
    }

    private static MenuItem menuItem(Menu menu, String name, int id) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && (id != 0 ? item.getItemId() == id : name.contentEquals(String.valueOf(item.getTitle())))) {
                return item;
            }
            MenuItem inside = item.hasSubMenu() ? menuItem(item.getSubMenu(), name, id) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    /**
     * Types the text into the field of that id name (type:id=text; an empty text empties it), or the n-th shown field
     * (type:n=text, 0 the first; the text @sms: the code of the last SMS the phone got), as a keyboard does: an
     * editable text is replaced, a code field (CodeInputView) is emptied key by key and gets the text committed through
     * its input connection.
     * Then the keyboard's action key, where the field's screen listens for it (an editor action listener).
     */
    private static Intent type(Application app, String step) throws Exception {
        String[] field = step.split("=", 2);
        String text = field.length > 1 ? field[1] : "";
        if (text.equals("@sms") && !api.login.sentSms.isEmpty()) {
            // What the phone's last SMS says (its code), as the user reads it off the phone and types it.
            String sms = api.login.sentSms.get(api.login.sentSms.size() - 1);
            text = sms.substring(sms.indexOf(": ") + 2);
        }
        System.out.println("type: " + field[0] + " = " + text);
        View view = field[0].matches("\\d+") ? fields(find(app, null), new ArrayList<>()).stream()
                .skip(Integer.parseInt(field[0])).findFirst().orElse(null)
                : app.getResources().getIdentifier(field[0], "id", app.getPackageName()) == 0 ? null : find(app, field[0]);
        if (view == null) {
            System.out.println("nothing to type into: " + field[0]);
            return null;
        }
        Activity top = top().get();
        EditorInfo info = new EditorInfo();
        InputConnection input = view.onCreateInputConnection(info);
        if (view instanceof TextView) {
            TextView edit = (TextView) view;
            edit.setText(text);
            if (edit instanceof EditText) {
                ((EditText) edit).setSelection(edit.length());
            }
            Object editor = ReflectionHelpers.getField(edit, "mEditor");
            Object listens = editor == null ? null : ReflectionHelpers.getField(editor, "mInputContentType");
            int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
            if (listens != null && ReflectionHelpers.getField(listens, "onEditorActionListener") != null
                    && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0 && action != EditorInfo.IME_ACTION_NONE) {
                System.out.println("keyboard action: " + action);
                edit.onEditorAction(action);
            }
        } else if (input != null) {
            // What the field holds is deleted key by key first (a code field holds at most a code's few characters).
            for (int i = 0; i < 32; i++) {
                input.deleteSurroundingText(1, 0);
            }
            input.commitText(text, 1);
        }
        return settle(app, top, top.getClass());
    }

    /** Holds the view of that id name, else the one showing that text (a list's row), as a user's long press does. */
    private static Intent longPress(Application app, String name) throws Exception {
        System.out.println("long press: " + name);
        View view = find(app, name);
        if (view == null || !view.isShown() || !view.isEnabled()) {
            System.out.println("nothing to hold: " + name + (view == null ? "" : view.isShown() ? " (disabled)" : " (hidden)"));
            return null;
        }
        Activity top = top().get();
        View row = view;
        while (!row.isLongClickable() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AdapterView && ((AdapterView<?>) row.getParent()).getOnItemLongClickListener() != null) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.getOnItemLongClickListener().onItemLongClick(list, row, position, list.getItemIdAtPosition(position));
        } else {
            (row.isLongClickable() ? row : view).performLongClick();
        }
        return settle(app, top, top.getClass());
    }

    /**
     * A finger held on a view (hold:<id name or text>[:<seconds>], 1 s by default): a touch down at its middle, the
     * seconds passing on the clock and in real time, then the touch up. The device's microphone and AAC encoder are
     * played (microphone()).
     */
    private static Intent hold(Application app, String step) throws Exception {
        String name = step.replaceFirst(":[\\d.]+$", "");
        double seconds = name.equals(step) ? 1 : Double.parseDouble(step.substring(name.length() + 1));
        System.out.println("hold: " + name + " for " + seconds + " s");
        View view = find(app, name);
        if (view == null || !view.isShown()) {
            System.out.println("nothing to hold: " + name + (view == null ? "" : " (hidden)"));
            return null;
        }
        microphone();
        Activity top = top().get();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (long end = down + (long) (seconds * 1000); SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        return settle(app, top, top.getClass());
    }

    /**
     * The device's microphone, which hears a steady tone at the pace it is spoken, and its AAC encoder, which hands each
     * buffer on as a frame (as PushToTalkRecordingTest plays them).
     */
    static void microphone() {
        org.robolectric.shadows.ShadowAudioRecord.setSourceProvider(record -> new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    data[offset + i] = (short) (i % 2 == 0 ? 300 : -300);
                }
                try {
                    Thread.sleep(size * 1000L / ((long) record.getSampleRate() * record.getChannelCount()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        org.robolectric.shadows.ShadowMediaCodec.addEncoder("audio/mp4a-latm",
                new org.robolectric.shadows.ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
    }

    /**
     * The app's native audio library (libtrec, PitchFilter's, not in the tree) as a plain stand-in: a voice filter hands
     * the voice on unchanged. (Robolectric skips System.loadLibrary in the package it instruments.)
     */
    @org.robolectric.annotation.Implements(com.elrefen.trec.fx.pitch.PitchFilter.class)
    public static class NativePitchFilter {
        @org.robolectric.annotation.Implementation
        protected short[] apply(short[] data, int bytesRead, float gain, int audioSamples, int channelCount, float sampleRate) {
            return data;
        }
    }

    /**
     * The Back key: an open dialog takes it, else the screen's window (an action mode closes first), else the screen on top
     * (which may pop a fragment or finish; a finished
     * screen's result goes to the screen that started it for one, and the screen under it comes back).
     */
    private static Intent back(Application app) throws Exception {
        System.out.println("back");
        Dialog dialog = ShadowDialog.getLatestDialog();
        Activity top = top().get();
        Window.Callback window = dialog != null && dialog.isShowing() ? dialog : top;
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle(app, top, top.getClass());
    }

    /** A call of that user's app to the API replacement (its path, e.g. "Auth/v3", a method and its params as JSON). */
    private static void rpc(String user, String path, String method, String params) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(api.apiUrl() + "/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Bearer " + api.issueTokens(user)[0]);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        http.getResponseCode();
    }

    /** Touches the n-th star of the first shown rating bar on the screen on top (rate:n), as a finger does. */
    private static Intent rate(Application app, int stars) throws Exception {
        System.out.println("tap: star " + stars);
        Activity top = top().get();
        RatingBar bar = ratingBar(top.getWindow().getDecorView());
        if (bar == null) {
            System.out.println("no rating shown");
            return null;
        }
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (stars - 0.25f) / bar.getNumStars();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        return settle(app, top, top.getClass());
    }

    private static RatingBar ratingBar(View view) {
        if (view instanceof RatingBar && view.isShown()) {
            return (RatingBar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RatingBar found = ratingBar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The peer's user id on the replacements and the chat: their number's digits (as ContactsService gives it). */
    private static String peerId() {
        return peer.replaceAll("\\D", "");
    }

    /**
     * The second user at work: peer:<text> writes the text to the user; peer-call places a call to the user's app over
     * the chat (its signalling, as IncomingCallOverChatTest's phone does); peer-inbox prints what reached the peer, which
     * acknowledges it as delivered; peer-read also reads the chat.
     */
    private static Intent peer(Application app, String step) throws Exception {
        if (peer == null) {
            System.out.println("no peer (-Dstart.peer, with -Dstart.user and the chat replacement): " + step);
            return null;
        }
        if (step.equals("peer-inbox") || step.equals("peer-read")) {
            String text = peerNext(5000);
            boolean reached = text != null;
            for (; text != null; text = peerNext(1000)) {
                System.out.println("peer " + peer + " received: " + text + (peerInbox.richBody == null ? "" : " " + peerInbox.richBody));
                peerLast = String.valueOf(System.currentTimeMillis());
                // As the peer's app takes in a live message that asks for receipts: delivered (ElrefenChatImpl, with the
                // message's delay stamp: none).
                if (peerInbox.message.contains("<receipts xmlns='http://elrefen.com/jabber'") && !peerInbox.message.contains("urn:xmpp:delay")) {
                    peerReceipt(new DeliveredExtension(null));
                }
            }
            if (!peerCallSignals(1000) && !reached) {
                System.out.println("nothing reached peer " + peer);
            }
            if (!step.equals("peer-read")) {
                return null;
            }
            // The peer has the chat open: read up to its last message (ConversationInteractionComponent.markAsRead).
            if (peerLast != null) {
                peerReceipt(new ReadExtension(peerLast));
            }
            Activity top = screens.isEmpty() ? null : top().get();
            return settle(app, top, top == null ? null : top.getClass());
        }
        if (step.equals("peer-answer") || step.equals("peer-hangup")) {
            peerAnswer(step.equals("peer-answer"));
            Activity top = screens.isEmpty() ? null : top().get();
            return settle(app, top, top == null ? null : top.getClass());
        }
        if (step.startsWith("peer-call")) {
            // peer-call-anonymous: the peer withholds their number, so the call comes from anonymous@msisdn.<host>.
            boolean withheld = step.equals("peer-call-anonymous");
            System.out.println("peer " + peer + " calls" + (withheld ? ", number withheld" : ""));
            Field connection = ElrefenXmpp.class.getDeclaredField("connection");
            connection.setAccessible(true);
            chat.call(withheld ? "anonymous" : peerId(), PEER_PASSWORD, ((XMPPConnection) connection.get(ElrefenXmpp.getInstance())).getUser(),
                    "<tangle xmlns='urn:xmpp:tangle:1' action='session-initiate' sid='call-" + System.currentTimeMillis()
                            + "' tracker-id='21' call-type='internal' correlation-id='c-" + System.currentTimeMillis()
                            + "'><sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host\n</sdp></tangle>");
        } else {
            System.out.println("peer " + peer + " writes: " + step.substring("peer:".length()));
            chat.send(peerId(), PEER_PASSWORD, System.getProperty("start.user") + "@" + chat.host, step.substring("peer:".length()));
        }
        Activity top = screens.isEmpty() ? null : top().get();
        return settle(app, top, top == null ? null : top.getClass());
    }

    /**
     * The calls' signals that reached the peer's phone within that time (each answered with a result, as a phone's app
     * acks them), printed; the last session-initiate is the call that peer-answer and peer-hangup act on.
     */
    private static boolean peerCallSignals(long millis) throws Exception {
        boolean reached = false;
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            String iq = peerPhone.request(100);
            if (iq != null) {
                String tangle = iq.substring(iq.indexOf("<tangle"), iq.indexOf('>', iq.indexOf("<tangle")));
                System.out.println("peer " + peer + " received: call " + ChatServer.attribute(tangle, "action") + " from "
                        + ChatServer.attribute(iq.substring(0, iq.indexOf('>')), "from") + " (sid " + ChatServer.attribute(tangle, "sid") + ")");
                peerCall = "session-initiate".equals(ChatServer.attribute(tangle, "action")) ? iq.substring(0, iq.indexOf('>')) + tangle : peerCall;
                reached = true;
            }
        }
        return reached;
    }

    /**
     * The peer answers the app's call that reached their phone (session-accept with their answer, then their candidate
     * in a transport-info, as the app's own answering side reads them), or hangs it up (session-terminate, reason success).
     */
    private static void peerAnswer(boolean answer) throws Exception {
        peerCallSignals(1000);
        if (peerCall == null) {
            System.out.println("no call reached peer " + peer);
            return;
        }
        System.out.println("peer " + peer + (answer ? " answers" : " hangs up"));
        String iq = "<iq to='" + ChatServer.attribute(peerCall, "from") + "' type='set' id='";
        String tangle = "'><tangle xmlns='urn:xmpp:tangle:1' sid='" + ChatServer.attribute(peerCall, "sid") + "' action='";
        if (answer) {
            peerPhone.stanza(iq + "accept-" + System.currentTimeMillis() + tangle + "session-accept'><sdp>v=0\n"
                    + "a=candidate:1 1 udp 2122260223 10.0.0.3 50000 typ host\n</sdp></tangle></iq>");
            peerPhone.stanza(iq + "transport-" + System.currentTimeMillis() + tangle + "transport-info'><sdp>"
                    + "a=candidate:1 1 udp 2122260223 10.0.0.3 50000 typ host</sdp></tangle></iq>");
        } else {
            peerPhone.stanza(iq + "terminate-" + System.currentTimeMillis() + tangle + "session-terminate'><reason><success/></reason></tangle></iq>");
        }
    }

    /** The peer's app sends the receipt to the user, as MessageDeliveryStatusPlugin does (to the bare address). */
    private static void peerReceipt(ExtensionElement receipt) throws IOException {
        System.out.println("peer " + peer + " sends: " + receipt.getElementName());
        Message message = new Message(System.getProperty("start.user") + "@" + chat.host);
        message.addExtension(receipt);
        peerInbox.stanza(message.toXML().toString());
    }

    /** What next reached the peer within that time, while the app's main thread goes on (what it sends starts there). */
    private static String peerNext(long millis) throws Exception {
        String text = null;
        for (long end = System.currentTimeMillis() + millis; text == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            text = peerInbox.next(100);
        }
        return text;
    }

    private static void pause(ActivityController<? extends Activity> screen) {
        if (ReflectionHelpers.<Boolean>getField(screen.get(), "mResumed")) {
            screen.pause();
        }
    }

    private static void stop(ActivityController<? extends Activity> screen) {
        if (!ReflectionHelpers.<Boolean>getField(screen.get(), "mStopped")) {
            screen.stop();
        }
    }

    private static ActivityController<? extends Activity> top() {
        return screens.get(screens.size() - 1);
    }

    /**
     * The screen on top has finished: it goes, the screen that started it for a result gets its result, and the
     * screen under it comes back (restarted and resumed), as on Android. Answers the next activity it started, if any.
     */
    private static Intent uncover(Application app) throws Exception {
        ActivityController<? extends Activity> gone = screens.remove(screens.size() - 1);
        pause(gone);
        stop(gone);
        ActivityController<? extends Activity> under = top();
        if (ReflectionHelpers.<Boolean>getField(under.get(), "mStopped")) {
            under.restart();
        }
        answer(gone.get());
        gone.destroy();
        under.resume();
        return settle(app, under.get(), under.get().getClass());
    }

    /** Hands a finished screen's result to the screen that started it for one (onActivityResult, or its fragment's). */
    private static void answer(Activity finished) {
        Object[] asked = askedBy.remove(finished);
        if (asked != null && !((Activity) asked[0]).isDestroyed()) {
            System.out.println("result of " + finished.getClass().getSimpleName() + ": " + shadowOf(finished).getResultCode()
                    + (shadowOf(finished).getResultIntent() == null ? "" : " " + shadowOf(finished).getResultIntent().toUri(0)));
            shadowOf((Activity) asked[0]).receiveResult((Intent) asked[1], shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        }
    }

    /** Swipes away the shown notification of that text, as a user would: answers the intent of its delete intent, if any. */
    private static Intent dismiss(Application app, String text) {
        System.out.println("dismiss: " + text);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        for (StatusBarNotification shown : notifications.getActiveNotifications()) {
            Notification posted = shown.getNotification();
            if (text.contentEquals(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                notifications.cancel(shown.getTag(), shown.getId());
                return posted.deleteIntent == null ? null : shadowOf(posted.deleteIntent).getSavedIntent();
            }
        }
        System.out.println("no notification to dismiss: " + text);
        return null;
    }

    private static View withText(View view, String text, boolean skipBars) {
        if (view.isShown() && view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || link((TextView) view, text) != null)) {
            return view;
        }
        boolean bar = view instanceof Toolbar || view instanceof androidx.appcompat.widget.Toolbar;
        for (int i = 0; view.isShown() && view instanceof ViewGroup && !(skipBars && bar) && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text, skipBars);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The link (a ClickableSpan) of the text whose words are that text, if any. */
    private static android.text.style.ClickableSpan link(TextView view, String text) {
        CharSequence shown = view.getText();
        for (android.text.style.ClickableSpan span : shown instanceof android.text.Spanned ? ((android.text.Spanned) shown)
                .getSpans(0, shown.length(), android.text.style.ClickableSpan.class) : new android.text.style.ClickableSpan[0]) {
            if (text.contentEquals(shown.subSequence(((android.text.Spanned) shown).getSpanStart(span), ((android.text.Spanned) shown).getSpanEnd(span)))) {
                return span;
            }
        }
        return null;
    }

    /** Runs the component that the intent names; answers the next activity it started, if any. */
    private static Intent run(Application app, Intent intent) throws Exception {
        if (DeviceCamera.picture != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            return DeviceCamera.take(app, intent);
        }
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
            // A screen of the system (the permission request, the screen-capture consent) or of another app: not followed.
            System.out.println("start (outside the app, not followed): " + intent.toUri(0));
            Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && shared != null) {
                // The share chooser: what the app shares, as the app picked there gets it.
                System.out.println("share (" + shared.getType() + "): " + shared.getStringExtra(Intent.EXTRA_TEXT));
            }
            return null;
        }
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        System.out.println("start: " + type.getName() + " " + intent.toUri(0));
        Activity activity = null;
        if (Activity.class.isAssignableFrom(type)) {
            // As on Android, the screen on top pauses, the next one comes up, then the first stops.
            ActivityController<? extends Activity> before = screens.isEmpty() ? null : top();
            // Asked for a result by the screen on top (startActivityForResult), its answer goes there when it finishes.
            Object[] asker = null;
            for (ShadowActivity.IntentForResult asked; before != null
                    && (asked = shadowOf(before.get()).getNextStartedActivityForResult()) != null; ) {
                if (asked.intent == intent || asked.intent.filterEquals(intent)) {
                    asker = new Object[] {before.get(), asked.intent};
                }
            }
            if (before != null) {
                pause(before);
            }
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type.asSubclass(Activity.class), intent).create();
            activity = controller.get();
            if (asker != null) {
                askedBy.put(activity, asker);
            }
            if (!activity.isFinishing()) {
                // An activity that finishes in onCreate is neither started nor shown.
                screens.add(controller.start().postCreate(null).resume().visible());
                if (before != null) {
                    stop(before);
                    if (before.get().isFinishing()) {
                        screens.remove(before);
                        answer(before.get());
                        before.destroy();
                    }
                }
            }
            Intent next = settle(app, activity, type);
            if (activity.isFinishing() && next == null && before != null && top() == before && !before.get().isFinishing()) {
                // It finished at once and started nothing: the screen under it comes back, with its answer.
                answer(activity);
                if (ReflectionHelpers.<Boolean>getField(before.get(), "mStopped")) {
                    before.restart();
                }
                before.resume();
                return settle(app, before.get(), before.get().getClass());
            }
            return next;
        } else if (Service.class.isAssignableFrom(type)) {
            Robolectric.buildService(type.asSubclass(Service.class), intent).create().startCommand(0, 1);
        } else {
            ((BroadcastReceiver) type.getDeclaredConstructor().newInstance()).onReceive(app, intent);
        }
        return settle(app, activity, type);
    }

    /** Lets the component's work run, prints what it shows; answers the next activity it started, if any. */
    private static Intent settle(Application app, Activity activity, Class<?> type) throws Exception {
        // Five seconds go by on the clock and for the app's background jobs alike (a screen's data loads off the main
        // thread, then binds on it).
        // The screen draws a frame at each step, as a device does while time passes (an animation starts at its first frame).
        Bitmap bitmap = null;
        for (int i = 0; i < 50; i++) {
            if (activity != null) {
                finishPages(activity.getWindow().getDecorView());
                bitmap = draw(activity.getWindow().getDecorView(), bitmap);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        for (Notification shown : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            System.out.println("notification: " + shown.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + shown.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // The SMS that the login and registration replacements texted ("<number>: <code>"), as the phone shows it.
        for (; api != null && smsShown < api.login.sentSms.size(); smsShown++) {
            String[] sms = api.login.sentSms.get(smsShown).split(": ", 2);
            System.out.println("SMS to " + sms[0] + ": " + sms[1]);
        }
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (activity != null && activity.getWindow().getDecorView().getWidth() == 0) {
            System.out.println(type.getSimpleName() + " finished without showing a screen");
        } else if (activity != null) {
            View screen = activity.getWindow().getDecorView();
            System.out.println("screen of " + type.getSimpleName() + (activity.isFinishing() ? " (finishing)" : "") + ":");
            printText(screen);
            bitmap = draw(screen, null);
            File png = new File("target", "start-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            printText(dialog.getWindow().getDecorView());
        }
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Draws the screen as a device draws a frame: the window's drawing time is the clock's, so that a view's animation
     * is drawn at its point in time (not always at its first frame). Answers the bitmap (a new one if the size changed).
     */
    private static Bitmap draw(View screen, Bitmap bitmap) {
        if (screen.getWidth() == 0 || screen.getHeight() == 0) {
            return bitmap;
        }
        Object window = ReflectionHelpers.getField(screen, "mAttachInfo");
        if (window != null) {
            ReflectionHelpers.setField(window, "mDrawingTime", SystemClock.uptimeMillis());
        }
        if (bitmap == null || bitmap.getWidth() != screen.getWidth() || bitmap.getHeight() != screen.getHeight()) {
            bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        }
        bitmap.eraseColor(0);
        screen.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A link of that url tapped in the shown page: the web view hands it to its client first, as a device's does, and
     * loads it where the client doesn't take it.
     */
    private static Intent link(Application app, String url) throws Exception {
        Activity top = top().get();
        WebView web = webView(top.getWindow().getDecorView());
        System.out.println("link: " + url);
        if (web == null) {
            System.out.println("nothing to tap: no page shown");
            return null;
        }
        if (shadowOf(web).getWebViewClient() == null || !shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url)) {
            web.loadUrl(url);
        }
        return settle(app, top, top.getClass());
    }

    /**
     * The device's speech recogniser at work: hear:<text> hands the app's recognition listener what it has heard so far
     * (a partial result), say:<text> what the user said (the final result).
     */
    private static Intent hear(Application app, String step) throws Exception {
        System.out.println(step);
        if (ShadowSpeechRecognizer.getLatestSpeechRecognizer() == null) {
            System.out.println("nothing listens (-Dstart.recogniser=true gives the device a recogniser)");
            return null;
        }
        ShadowSpeechRecognizer recognizer = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(step.substring(step.indexOf(':') + 1))));
        if (step.startsWith("hear:")) {
            recognizer.triggerOnPartialResults(heard);
        } else {
            recognizer.triggerOnResults(heard);
        }
        Activity top = top().get();
        return settle(app, top, top.getClass());
    }

    /**
     * The shown page is loaded as a device's web view loads it: its last url is fetched, and a redirect goes to the
     * page's client (which may take it), else it is loaded.
     */
    private static Intent browse(Application app) throws Exception {
        Activity top = top().get();
        WebView web = webView(top.getWindow().getDecorView());
        if (web == null || shadowOf(web).getLastLoadedUrl() == null) {
            System.out.println("browse: no page shown");
            return null;
        }
        HttpURLConnection http = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        http.setInstanceFollowRedirects(false);
        String location = http.getHeaderField("Location");
        System.out.println("browse: " + shadowOf(web).getLastLoadedUrl() + " -> " + http.getResponseCode());
        if (location != null) {
            boolean taken = shadowOf(web).getWebViewClient() != null && shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, location);
            System.out.println("redirect to " + location + (taken ? " (taken by the page's client)" : ""));
            if (!taken) {
                web.loadUrl(location);
            }
        }
        return settle(app, top, top.getClass());
    }

    private static WebView webView(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView web = webView(((ViewGroup) view).getChildAt(i));
            if (web != null) {
                return web;
            }
        }
        return view instanceof WebView && view.isShown() ? (WebView) view : null;
    }

    /**
     * Robolectric's web view loads nothing; a device's tells its client when the page it was asked for has finished,
     * loaded or not (the hosts the app names aren't reached here).
     */
    private static void finishPages(View view) {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            if (url != null && shadowOf(web).getWebViewClient() != null && !url.equals(pages.put(web, url))) {
                shadowOf(web).getWebViewClient().onPageFinished(web, url);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            finishPages(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void printText(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof RatingBar) {
            System.out.println("  rating: " + ((RatingBar) view).getRating() + " of " + ((RatingBar) view).getNumStars() + " stars");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
