package com.elrefen.messenger.conversations.conversationscreen.ui.view;

import static com.elrefen.messenger.LoginStartTest.logIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.ContactsContract;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import appserver.AppServer;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.api.GroupTypeDTO;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.messenger.ContactsSyncTest;
import com.elrefen.messenger.R;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.conversations.groupchat.action.OpenGroupProfileActionData;
import com.elrefen.messenger.conversations.groupchat.profile.GroupProfileActivity;
import com.elrefen.messenger.conversations.groupchat.profile.domain.GroupInfoData;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.messenger.shareinchat.location.ui.ShareLocationActivity;
import com.elrefen.messenger.telcoprofile.view.TelcoProfileActivity;
import com.elrefen.xmpp.data.Jid;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChannelListenerAdder;
import unnamed.ChatDataManager;
import unnamed.ConnectionState;
import unnamed.Conversation;
import unnamed.ContactsPermissions;

/** The conversation screen as a user opens it on a conversation. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** The messages the server keeps for the conversation show in the screen's list when it opens. */
    @Test
    public void theMessagesKeptForTheConversationShowWhenTheScreenOpens() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550051");
            ConversationId id = conversationWith(component, "541155550052");
            server.chat.keep("+541155550051", id.toString(), "u-52", "user", "Hello there", "m1", "2026-12-16T10:00:00.000Z");
            server.chat.keep("+541155550051", id.toString(), "u-52", "user", "See you at nine", "m2", "2026-12-16T10:01:00.000Z");

            ActivityController<ChatActivity> screen = open(id);
            List<String> texts = waitForTexts(screen.get(), "See you at nine");

            assertTrue(texts.toString(), texts.contains("Hello there"));
            assertTrue(texts.toString(), texts.contains("See you at nine"));
            screen.pause().stop().destroy();
        }
    }

    /**
     * A text typed and sent while the chat is not connected waits as a pending message of the conversation, and shows;
     * an older page asked before the send (loading more of the still empty conversation) and answered after it keeps it.
     */
    @Test
    public void aSentTextIsStoredAsPendingAndShows() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550061");
            ConversationId id = conversationWith(component, "541155550062");
            // Older pages are answered only once the text was sent.
            CountDownLatch olderAsked = new CountDownLatch(1);
            CountDownLatch sent = new CountDownLatch(1);
            server.method("Chat", "getHistory", true, call -> {
                if (call.params.toString().contains("OLDER")) {
                    olderAsked.countDown();
                    try {
                        sent.await(20, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return server.chat.history.call(call);
            });
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();
            // The screen's first (newer) page replaces what the conversation holds; the user types after it.
            Conversation conversation = component.chatScreens.get().chatDataManagerProvider.get().findConversation(id).get();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && conversation.lastHistoryFetched < 0; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            long newerPageIn = conversation.lastHistoryFetched;
            component.chatScreens.get().chatSessionProvider.get().sendTextMessage(id, "");
            assertTrue(olderAsked.await(10, TimeUnit.SECONDS));

            ((EditText) activity.findViewById(R.id.inputbar_edittext)).setText("On my way");
            activity.findViewById(R.id.inputbar_send_button).performClick();
            waitForTexts(activity, "On my way");
            sent.countDown();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && conversation.lastHistoryFetched <= newerPageIn; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            List<String> texts = waitForTexts(activity, "On my way");

            assertTrue(conversation.lastHistoryFetched > newerPageIn);
            assertTrue(texts.toString(), texts.contains("On my way"));
            ChatMessage last = conversation.getLastMessage();
            assertNotNull(last);
            assertEquals("On my way", last.getBody());
            assertTrue(last.isFromMe());
            assertTrue(last.isPending());
            screen.pause().stop().destroy();
        }
    }

    /** With the input empty the send button is hidden (the voice recorder takes its place): no empty text goes out. */
    @Test
    public void anEmptyInputOffersNoSendAndSendsNothing() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550063");
            ConversationId id = conversationWith(component, "541155550064");
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();
            EditText input = activity.findViewById(R.id.inputbar_edittext);
            View send = activity.findViewById(R.id.inputbar_send_button);

            input.setText("Hi");
            ShadowLooper.idleMainLooper();
            assertTrue(send.isShown());
            input.setText("");
            ShadowLooper.idleMainLooper();

            assertFalse(send.isShown());
            assertTrue(activity.findViewById(R.id.recording_bar).isShown());
            Conversation conversation = component.chatScreens.get().chatDataManagerProvider.get().findConversation(id).get();
            assertEquals(null, conversation.getLastMessage());
            screen.pause().stop().destroy();
        }
    }

    /**
     * With the location allowed and a provider on, the chat bar's location action opens the location to share; its
     * row, once the device's location is in, hands it back to the chat, which sends it.
     */
    @Test
    public void theChatBarsLocationActionOpensTheLocationToShare() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550065");
            ConversationId id = conversationWith(component, "541155550066");
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();

            activity.findViewById(R.id.id_chatbar_location).performClick();

            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(ShareLocationActivity.class.getName(), opened.getComponent().getClassName());
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(-34.6);
            here.setLongitude(-58.4);
            here.setTime(System.currentTimeMillis());
            shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
            ActivityController<ShareLocationActivity> share = Robolectric.buildActivity(ShareLocationActivity.class, opened).setup();
            ShadowLooper.idleMainLooper();
            ((ViewGroup) share.get().findViewById(R.id.my_share_location_image).getParent()).getChildAt(0).performClick();

            Intent result = shadowOf(share.get()).getResultIntent();
            assertEquals(-34.6, result.getDoubleExtra("extra_latitude", 0), 0);
            activity.onActivityResult(6, Activity.RESULT_OK, result);
            Conversation conversation = component.chatScreens.get().chatDataManagerProvider.get().findConversation(id).get();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && conversation.getLastMessage() == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(app.getString(R.string.location_text_to_send), conversation.getLastMessage().getBody());
            share.pause().stop().destroy();
            screen.pause().stop().destroy();
        }
    }

    /** The chat bar's gallery action asks for the storage; once the user allows it, the gallery opens to pick up to 10 photos. */
    @Test
    public void theChatBarsGalleryActionOpensTheGalleryOnceTheStorageIsAllowed() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550193");
            ConversationId id = conversationWith(component, "541155550194");
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();

            activity.findViewById(R.id.id_chatbar_gallery).performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});

            Intent opened = shadowOf(activity).getNextStartedActivity();
            while (opened != null && opened.getComponent() == null) {
                opened = shadowOf(activity).getNextStartedActivity(); // the system's permission request
            }
            assertEquals(GalleryActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(GalleryActivity.Mode.MULTI_PHOTO, opened.getSerializableExtra("extra_selection_mode"));
            assertEquals(10, opened.getIntExtra("extra_max_selection_count", 0));
            screen.pause().stop().destroy();
        }
    }

    /**
     * The chat bar's camera, refused in the system's request, tells that the app needs it; the next tap asks the system
     * again (the refusal, as the system delivers it, closed the first request) rather than opening the camera.
     */
    @Test
    public void theChatBarsCameraRefusedTellsItIsNeededAndTheNextTapAsksAgain() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550498");
            ActivityController<ChatActivity> screen = open(conversationWith(component, "541155550499"));
            ChatActivity activity = screen.get();

            activity.findViewById(R.id.id_chatbar_camera).performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            int[] refused = new int[asked.requestedPermissions.length];
            java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
            shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK,
                    new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, refused));
            ShadowLooper.idleMainLooper();
            List<String> shown = new ArrayList<>();
            collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
            assertTrue(shown.toString(), shown.contains(app.getString(R.string.chat_need_permission_capture)));
            ShadowDialog.getLatestDialog().dismiss();

            activity.findViewById(R.id.id_chatbar_camera).performClick();
            List<String> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                started.add(next.getAction());
            }
            assertEquals(Collections.nCopies(2, "android.content.pm.action.REQUEST_PERMISSIONS"), started);
            screen.pause().stop().destroy();
        }
    }

    /** The microphone's answer reaches a screen made anew while the system asked (as on a rotation): a refusal is told. */
    @Test
    public void theMicrophonesRefusalReachesAScreenMadeAnew() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550910");
            ActivityController<ChatActivity> screen = open(conversationWith(component, "541155550911"));

            screen.get().onRequestPermissionsResult(SystemPermissionRequestCode.MICROPHONE.getIndex(),
                    new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_DENIED});
            ShadowLooper.idleMainLooper();

            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            screen.pause().stop().destroy();
        }
    }

    /**
     * A bot asks in a group: its question shows with the bot's name, which the app asks the server for (getMetadata)
     * the first time the message shows, keeps, and shows once the messages load again.
     */
    @Test
    public void aBotsMessageShowsTheBotsName() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550081");
            ConversationId id = ConversationId.fromRaw("1_541155550081_bots");
            component.chatScreens.get().chatDataManagerProvider.get()
                    .createGroupConversation(new GroupData(id, id.toJid(), GroupTypeDTO.VANILLA, (byte) 0));
            server.chat.authorNames.put("bot-81", "Asistente Elrefen");
            JsonObject question = new JsonObject();
            question.addProperty("t", "question_single_choice");
            question.addProperty("questionId", "q-bill");
            question.addProperty("prompt", "Tu factura ya esta lista");
            question.addProperty("maxChoices", 1);
            question.add("options", new JsonArray());
            JsonArray chunks = new JsonArray();
            chunks.add(question);
            server.chat.keep("+541155550081", id.toString(), "bot-81", "bot", "", "m1", "2026-12-16T10:00:00.000Z", chunks);

            ActivityController<ChatActivity> screen = open(id);
            List<String> texts = waitForTexts(screen.get(), "Asistente Elrefen");

            assertTrue(texts.toString(), texts.toString().contains("Tu factura ya esta lista"));
            assertTrue(texts.toString(), texts.contains("Asistente Elrefen"));
            screen.pause().stop().destroy();
        }
    }

    /** Only the bar of a group the user left tells him he is no longer a member; a one-to-one chat's bar doesn't. */
    @Test
    public void onlyAGroupTheUserLeftSaysHeIsNoLongerAMember() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550091");
            ConversationId left = ConversationId.fromRaw("1_541155550091_left");
            component.chatScreens.get().chatDataManagerProvider.get().createGroupConversation(new GroupData(left, left.toJid(),
                    "Old friends", false, false, null, 0L, Collections.emptyList(), false, false, GroupTypeDTO.VANILLA));

            ActivityController<ChatActivity> chat = open(conversationWith(component, "541155550092"));
            ActivityController<ChatActivity> group = open(left);

            assertFalse(notMemberTextShown(chat.get()));
            assertTrue(notMemberTextShown(group.get()));
            chat.pause().stop().destroy();
            group.pause().stop().destroy();
        }
    }

    private static boolean notMemberTextShown(ChatActivity activity) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && activity.chatBarPresenter.isDetached(); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
        assertFalse(activity.chatBarPresenter.isDetached());
        return activity.findViewById(R.id.not_member_group_text_bar).isShown();
    }

    /** A group's menu mute option mutes the conversation at the server; on the muted conversation it unmutes it there. */
    @Test
    public void theMenusMuteOptionMutesTheConversationAndOnAMutedOneUnmutesIt() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550057");
            // The chat is logged in, as the XMPP stack tells the chat's state once it is: the app keeps the mute then.
            component.chatScreens.get().chatStateProvider.get().addListener(new ConnectionState() {
                @Override public boolean isUsable() { return true; }
                @Override public boolean isAlive() { return true; }
                @Override public boolean isConnected() { return true; }
            });
            // A group the user is a member of: its menu offers mute.
            ConversationId id = ConversationId.fromRaw("1_541155550057_climbing");
            ChatDataManager conversations = component.chatScreens.get().chatDataManagerProvider.get();
            conversations.createGroupConversation(new GroupData(id, id.toJid(), "Climbing", false, false, null, 0L,
                    Collections.emptyList(), false, true, GroupTypeDTO.VANILLA));
            ActivityController<ChatActivity> screen = open(id);
            shadowOf(screen.get()).clickMenuItem(R.id.chat_menu_mute_option_id);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !conversations.getConversation(id).isMuted(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(Map.of(id.toString(), 0L), server.chat.mutedBy("+541155550057"));
            screen.pause().stop().destroy();

            screen = open(id);
            shadowOf(screen.get()).clickMenuItem(R.id.chat_menu_mute_option_id);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !server.chat.mutedBy("+541155550057").isEmpty(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }

            assertEquals(Map.of(), server.chat.mutedBy("+541155550057"));
            screen.pause().stop().destroy();
        }
    }

    /**
     * A chat's title opens its profile: a group's the group's profile, a phone-book contact's the contact's profile;
     * an unknown number's opens nothing.
     */
    @Test
    public void aChatsTitleOpensItsProfile() throws Exception {
        ContactsSyncTest.DeviceContacts.phones.clear();
        ContactsSyncTest.DeviceContacts.phones.add(new Object[] {1L, "Ana", 0, "+541155550196", null, 2, 1, 0, 1, "com.google"});
        Robolectric.setupContentProvider(ContactsSyncTest.DeviceContacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+541155550195");
            List<ContactsSyncState> heard = new CopyOnWriteArrayList<>();
            new ChannelListenerAdder(component.chatScreens.get().contactsCacheProvider.get()).onResult(heard::add);
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
            // The sync stores Ana, then tells her phone UPDATED as it takes in her metadata: a chat open on her then
            // reloads her, and that reload could end after the chat closed. The chats open once that sync has ended.
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && heard.stream()
                    .dropWhile(state -> state.state != ContactsSyncState.State.IS_LOADING_BUT_HAS_CONTACTS_ALREADY || !state.changes.isPresent()
                            || state.changes.get().changeTypeFor("541155550196") != ContactsSyncState.ChangeType.UPDATED)
                    .noneMatch(state -> state.state == ContactsSyncState.State.FINISHED_WITH_CONTACTS && !state.changes.isPresent()); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            ConversationId group = ConversationId.fromRaw("1_541155550195_climbing");
            component.chatScreens.get().chatDataManagerProvider.get().createGroupConversation(new GroupData(group, group.toJid(),
                    "Climbing", false, false, null, 0L, Collections.emptyList(), false, true, GroupTypeDTO.VANILLA));

            Intent groupProfile = tapTitle(open(group), "Climbing");
            Intent contactProfile = tapTitle(open(conversationWith(component, "541155550196")), "Ana");
            Intent nothing = tapTitle(open(conversationWith(component, "541155550197")), "+54 11 5555-0197");

            assertEquals(GroupProfileActivity.class.getName(), groupProfile.getComponent().getClassName());
            GroupInfoData shown = ((OpenGroupProfileActionData) groupProfile.getSerializableExtra("group_profile_data")).toGroupInfoData();
            assertEquals(group, shown.conversationId);
            assertEquals("Climbing", shown.title);
            assertEquals(TelcoProfileActivity.class.getName(), contactProfile.getComponent().getClassName());
            assertNotNull(contactProfile.getStringExtra("extra_contact_id"));
            assertNull(nothing);
        }
    }

    /** Taps the title of the screen's bar once it shows that title; what the tap starts, if anything. */
    private static Intent tapTitle(ActivityController<ChatActivity> screen, String title) throws InterruptedException {
        ViewGroup bar = screen.get().findViewById(R.id.action_bar);
        View shown = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && shown == null; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            for (int i = 0; i < bar.getChildCount(); i++) {
                View child = bar.getChildAt(i);
                shown = child instanceof TextView && ((TextView) child).getText().toString().equals(title) ? child : shown;
            }
        }
        assertNotNull(String.valueOf(screen.get().getSupportActionBar().getTitle()), shown);
        shown.performClick();
        Intent started = shadowOf(screen.get()).getNextStartedActivity();
        screen.pause().stop().destroy();
        return started;
    }

    /** The screen on the conversation, once its chat bar is bound: that waits for the participant, loaded off the main thread. */
    private ActivityController<ChatActivity> open(ConversationId id) throws InterruptedException {
        Intent intent = new Intent(app, ChatActivity.class).putExtra("extra_chat_conversation_id", id);
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && screen.get().chatBarPresenter.isDetached(); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return screen;
    }

    private ConversationId conversationWith(MessengerAppComponent component, String msisdn) {
        ChatDataManager conversations = component.chatScreens.get().chatDataManagerProvider.get();
        return conversations.createConversationWithParticipants(Jid.forMsisdn(msisdn, "xmpp.example")).getConversationId();
    }

    private static List<String> waitForTexts(ChatActivity activity, String expected) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !texts.contains(expected); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            texts.clear();
            collect(activity.findViewById(R.id.lv_chat), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
