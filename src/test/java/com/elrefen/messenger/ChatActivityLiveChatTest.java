package com.elrefen.messenger;

import static com.elrefen.messenger.LoginStartTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AlertDialog;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatAnswerSingleChoiceMessage;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.pim.ui.AskSyncContactsPermissionsActivity;
import com.elrefen.messenger.shareinchat.forwardmessage.model.ForwardMessageData;
import com.elrefen.messenger.shareinchat.forwardmessage.view.ForwardMessageActivity;
import com.elrefen.messenger.shareinchat.location.ui.ShareLocationActivity;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.messenger.richmedia.RichMediaAnswerSingleChoice;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.data.Jid;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;

import appserver.AppServer;
import appserver.ChatServer;
import unnamed.Contact;
import unnamed.ContactEntry;
import unnamed.Either;
import unnamed.MessageDOToChatMessageMapperFactory;
import unnamed.MessagesRepository;
import unnamed.MessageDeletionEntityMapperToMessageDeletionRequest;
import unnamed.MessageDeletionRequestDiskStorage;
import unnamed.MessageDeletionRequestToMessageDeletionEntityMapper;
import unnamed.PhoneNumber;
import unnamed.SyncEndpoint;

/**
 * The conversation screen over the live chat (the API and chat replacements, as ChatConnectionTest): what the user
 * sends from the open screen reaches the other user, what the other user writes shows in the open screen, and a
 * support bot's question shows its options as buttons that answer it.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(instrumentedPackages = "com.elrefen.trec.fx.pitch", shadows = Start.NativePitchFilter.class)
public class ChatActivityLiveChatTest extends LiveChatTest {

    /**
     * A text typed and sent in the open conversation goes out over the chat and reaches the other user, leaves the
     * input, and is sent (state SENT) once the server has it; the other user's receipts turn its bubble's state to
     * delivered, then read.
     */
    @Test
    public void aTextSentFromTheOpenScreenReachesTheOtherUser() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550070");
            ConversationId id = conversationWith(component, "+541155550071");
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();

            try (ChatServer.Inbox other = chat.listen("+541155550071", "other-password")) {
                ((EditText) activity.findViewById(R.id.inputbar_edittext)).setText("llego en cinco");
                activity.findViewById(R.id.inputbar_send_button).performClick();

                assertEquals("llego en cinco", next(other));
                // The sent text leaves the input, so a second tap doesn't send it again.
                assertEquals("", ((EditText) activity.findViewById(R.id.inputbar_edittext)).getText().toString());
            }
            // The server's acknowledgement (its <sent>) marks the app's stored copy sent.
            MessagesRepository messages = new MessagesRepository(component.chatScreens.get().messageDaoProvider.get(),
                    MessageDOToChatMessageMapperFactory.create().get());
            StateMapper.State state = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && state != StateMapper.State.SENT; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                Either<?, List<ChatMessage>> stored = messages.getAllByConversationId(id.toString());
                state = stored.isRight() ? StateMapper.mapChatMessage(null, stored.getRight().get(stored.getRight().size() - 1), null) : null;
            }
            assertEquals(StateMapper.State.SENT, state);
            // The other user's app acknowledges it, then reads it (MessageDeliveryStatusPlugin's receipts).
            try (ChatServer.Inbox other = chat.listen("+541155550071", "other-password")) {
                other.stanza("<message to='+541155550070@" + chat.host + "'><delivered xmlns='http://elrefen.com/jabber'/></message>");
                assertTrue("delivered shows", showsState(activity, R.id.chat_message_state_feedback_received));
                other.stanza("<message to='+541155550070@" + chat.host + "'><read xmlns='http://elrefen.com/jabber' id='1'/></message>");
                assertTrue("read shows", showsState(activity, R.id.chat_message_state_feedback_read));
            }
            screen.pause().stop().destroy();
        }
    }

    /** The other user writes while the conversation with them is open: the message shows in the screen. */
    @Test
    public void aMessageArrivingForTheOpenConversationShows() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550072");
            ConversationId id = conversationWith(component, "+541155550073");
            ActivityController<ChatActivity> screen = open(id);

            chat.send("+541155550073", "other-password", "+541155550072@" + chat.host, "te espero abajo");

            assertTrue(texts(screen.get(), "te espero abajo").contains("te espero abajo"));
            screen.pause().stop().destroy();
        }
    }

    /**
     * The user's own text lies on the end side of the chat and the other user's on the start side: the text row of an
     * outgoing message is laid out right to left (AuthorBinder), which the app's manifest lets Android apply.
     */
    @Test
    public void theUsersOwnTextLiesOnTheEndSideAndTheOtherUsersOnTheStartSide() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550092");
            ConversationId id = conversationWith(component, "+541155550093");
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();

            ((EditText) activity.findViewById(R.id.inputbar_edittext)).setText("ya salgo");
            activity.findViewById(R.id.inputbar_send_button).performClick();
            texts(activity, "ya salgo");
            chat.send("+541155550093", "other-password", "+541155550092@" + chat.host, "te espero");
            texts(activity, "te espero");

            View own = shown(activity.findViewById(R.id.lv_chat), "ya salgo");
            View other = shown(activity.findViewById(R.id.lv_chat), "te espero");
            assertEquals(View.LAYOUT_DIRECTION_RTL, own.getLayoutDirection());
            assertEquals(View.LAYOUT_DIRECTION_LTR, other.getLayoutDirection());
            assertTrue(own.getLeft() > other.getRight());
            screen.pause().stop().destroy();
        }
    }

    /**
     * A support bot's question in the conversation shows its options as buttons; tapping one runs the option's local
     * action (sync_contacts: the contacts permission screen, as asked from the bot) and sends the option's text as the
     * answer, which reaches the bot.
     */
    @Test
    public void aBotsQuestionShowsItsOptionsAndTappingOneAnswersIt() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550074");
            ConversationId id = conversationWith(component, "+541155550075");
            server.chat.keep("+541155550074", id.toString(), "+541155550075", "support_bot", "", "q1",
                    "2026-12-16T10:00:00.000Z", question("q-sync", "Shall I look for your friends?",
                            option("Sync my contacts", "sync_contacts"), option("Not now", "later")));
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();

            List<String> shown = texts(activity, "Not now");
            assertTrue(shown.toString(), shown.contains("Shall I look for your friends?"));
            assertTrue(shown.toString(), shown.contains("Sync my contacts"));
            try (ChatServer.Inbox bot = chat.listen("+541155550075", "other-password")) {
                button(activity, "Sync my contacts").performClick();

                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(AskSyncContactsPermissionsActivity.class.getName(), started.getComponent().getClassName());
                assertTrue(started.getBooleanExtra("extra_sync_from_bot", false));
                assertEquals("Sync my contacts", next(bot));
            }
            // The answer is kept as rich content (the answer to the question), so the question has no buttons left.
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && button(activity.findViewById(R.id.lv_chat), "Not now") != null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertNull(button(activity.findViewById(R.id.lv_chat), "Not now"));
            ChatMessage answer = lastMessage(component, id, message -> message instanceof ChatAnswerSingleChoiceMessage);
            assertTrue(answer instanceof ChatAnswerSingleChoiceMessage);
            assertEquals("q1", ((RichMediaAnswerSingleChoice) ((ChatAnswerSingleChoiceMessage) answer).getFirstChunk()).messageId);
            assertTrue(texts(activity, "Sync my contacts").contains("Sync my contacts"));
            screen.pause().stop().destroy();
        }
    }

    /** The other user's balance sent to the user shows as an event with their name and the amount in its currency. */
    @Test
    public void aBalanceSentByTheOtherUserNamesThemWithTheCurrency() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550088");
            ConversationId id = conversationWith(component, "+541155550089");
            JsonObject balance = new JsonObject();
            balance.addProperty("amount", 1500);
            balance.addProperty("currencySymbol", "$");
            balance.addProperty("precision", 2);
            JsonObject chunk = new JsonObject();
            chunk.addProperty("t", "send_balance");
            chunk.add("balance", balance);
            chunk.addProperty("currencyCode", "ARS");
            JsonArray chunks = new JsonArray();
            chunks.add(chunk);
            server.chat.keep("+541155550088", id.toString(), "+541155550089", "user", "", "b1",
                    "2026-12-16T10:00:00.000Z", chunks);
            ActivityController<ChatActivity> screen = open(id);

            List<String> shown = texts(screen.get(), "Other sent you $15 of balance");
            assertTrue(shown.toString(), shown.contains("Other sent you $15 of balance"));
            screen.pause().stop().destroy();
        }
    }

    /**
     * A text of the open conversation forwarded: the forward screen lists the stored conversations, and the one
     * picked (and confirmed) gets the text over the chat.
     */
    @Test
    public void aTextForwardedToAPickedConversationReachesItsUser() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550076");
            ConversationId source = conversationWith(component, "+541155550077");
            ActivityController<ChatActivity> screen = open(source);
            ChatActivity activity = screen.get();
            try (ChatServer.Inbox first = chat.listen("+541155550077", "other-password")) {
                ((EditText) activity.findViewById(R.id.inputbar_edittext)).setText("nos vemos en la plaza");
                activity.findViewById(R.id.inputbar_send_button).performClick();
                assertEquals("nos vemos en la plaza", next(first));
            }
            ConversationId target = conversationWith(component, "+541155550078");
            chat.send("+541155550078", "other-password", "+541155550076@" + chat.host, "avisame");
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && component.chatScreens.get().chatDataManagerProvider.get().findConversation(target).get()
                    .getLastMessage() == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            // The forward screen gets the selected rows' keys, the messages' time stamps (ForwardMessageActionProvider).
            String messageId = lastMessage(component, source, message -> message != null && message.isFromMe() && message.isSent())
                    .getXmppTimestamp();
            ActivityController<ForwardMessageActivity> forward = Robolectric.buildActivity(ForwardMessageActivity.class,
                    ForwardMessageActivity.createIntent(app, new ForwardMessageData(source, List.of(messageId)))).setup();
            screens.add(forward);

            RecyclerView list = forward.get().findViewById(R.id.conversations_list);
            View row = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && row == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                for (int r = 0; list.getAdapter() != null && r < list.getChildCount(); r++) {
                    List<String> texts = new ArrayList<>();
                    collect(list.getChildAt(r), texts);
                    if (texts.contains("+541155550078")) {
                        row = list.getChildAt(r);
                    }
                }
            }
            try (ChatServer.Inbox other = chat.listen("+541155550078", "other-password")) {
                row.performClick();
                ShadowLooper.idleMainLooper();
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

                assertEquals("nos vemos en la plaza", next(other));
            }
            forward.pause().stop().destroy();
            screen.pause().stop().destroy();
        }
    }

    /**
     * A sent text held in the open conversation (its action mode) and forwarded into that same conversation reaches the
     * other user again: the action mode's bar shrinks the list, whose layout may take the held row off it, and the row
     * stays selected.
     */
    @Test
    public void aHeldTextForwardedIntoItsOwnConversationReachesTheOtherUserAgain() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550081");
            ConversationId id = conversationWith(component, "+541155550082");
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();
            try (ChatServer.Inbox other = chat.listen("+541155550082", "other-password")) {
                ((EditText) activity.findViewById(R.id.inputbar_edittext)).setText("traigo hielo");
                activity.findViewById(R.id.inputbar_send_button).performClick();
                assertEquals("traigo hielo", next(other));
                lastMessage(component, id, message -> message != null && message.isFromMe() && message.isSent());
                texts(activity, "traigo hielo");
                View row = shown(activity.findViewById(R.id.lv_chat), "traigo hielo");
                while (!row.isLongClickable()) {
                    row = (View) row.getParent();
                }
                row.performLongClick();
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                heldAction(activity.getWindow().getDecorView(), "Forward");
                ActivityController<ForwardMessageActivity> forward = Robolectric.buildActivity(ForwardMessageActivity.class,
                        shadowOf(activity).getNextStartedActivity()).setup();
                screens.add(forward);
                View target = null;
                for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && target == null; ) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(25);
                    target = shown(forward.get().findViewById(R.id.conversations_list), "+541155550082");
                }
                while (!target.hasOnClickListeners()) {
                    target = (View) target.getParent();
                }
                target.performClick();
                ShadowLooper.idleMainLooper();
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

                assertEquals("traigo hielo", next(other));
            }
        }
    }

    /**
     * With message deletion on (its tweak), a sent text held and deleted is kept as a deletion request, under the code
     * that went to the chat with it (MessageDeletionRequestDiskStorage), until the server answers (mod_message_deletion),
     * and the answer, heard by MessageDeletionEventListener, takes it and the text off the open chat. A cancelled
     * deletion keeps the text.
     */
    @Test
    @Config(qualifiers = "w900dp")
    public void aHeldTextStaysOnCancelAndItsConfirmedDeletionIsAnsweredByTheServer() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550083");
            ConversationId id = conversationWith(component, "+541155550084");
            ActivityController<ChatActivity> screen = open(id);
            ChatActivity activity = screen.get();
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putBoolean(TweakId.CHAT_MESSAGE_DELETION_ENABLED.getKey(), true).commit();
            try (ChatServer.Inbox other = chat.listen("+541155550084", "other-password")) {
                for (String text : new String[] {"me equivoque", "esta queda"}) {
                    ((EditText) activity.findViewById(R.id.inputbar_edittext)).setText(text);
                    activity.findViewById(R.id.inputbar_send_button).performClick();
                    assertEquals(text, next(other));
                    texts(activity, text);
                }
            }
            assertTrue(deleteHeld(activity, "esta queda", DialogInterface.BUTTON_NEGATIVE));
            texts(activity, "me equivoque");
            assertTrue(deleteHeld(activity, "me equivoque", DialogInterface.BUTTON_POSITIVE));
            MessageDeletionRequestDiskStorage requests = new MessageDeletionRequestDiskStorage(component.keyValueStorageProvider.get(),
                    new MessageDeletionRequestToMessageDeletionEntityMapper(), new MessageDeletionEntityMapperToMessageDeletionRequest());
            com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest.await(() -> requests.getRequests().isEmpty());
            // The answer takes the deleted text off the open chat; the cancelled one stays.
            List<String> shown = new ArrayList<>();
            com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest.await(() -> {
                shown.clear();
                collect(activity.findViewById(R.id.lv_chat), shown);
                return !shown.contains("me equivoque");
            });
            assertTrue(shown.contains("esta queda"));
        }
    }

    /** Holds the shown text's row, taps the held row's Delete and the dialog's button; whether the dialog was open. */
    private static boolean deleteHeld(ChatActivity activity, String text, int button) {
        View row = shown(activity.findViewById(R.id.lv_chat), text);
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        heldAction(activity.getWindow().getDecorView(), "Delete");
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        boolean open = dialog.isShowing();
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return open;
    }

    /**
     * The chat bar's location, with the device's last known location: the share screen's row sends it back, and the
     * chat sends it as a location message, which reaches the other user.
     */
    @Test
    public void aSharedLocationReachesTheOtherUser() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550085");
            ConversationId id = conversationWith(component, "+541155550086");
            ActivityController<ChatActivity> screen = open(id);
            android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            fix.setLatitude(-34.6037);
            fix.setLongitude(-58.3816);
            fix.setTime(System.currentTimeMillis());
            shadowOf(app.getSystemService(android.location.LocationManager.class))
                    .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
            screen.get().findViewById(R.id.id_chatbar_location).performClick();
            ShadowLooper.idleMainLooper();
            Intent asked = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
            ActivityController<ShareLocationActivity> share = Robolectric.buildActivity(ShareLocationActivity.class, asked).setup();
            screens.add(share);
            View row = shown(share.get().getWindow().getDecorView(), app.getString(R.string.location_text_to_send));
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && row == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                row = shown(share.get().getWindow().getDecorView(), app.getString(R.string.location_text_to_send));
            }
            ((View) row.getParent()).performClick();
            assertTrue(share.get().isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(share.get()).getResultCode());

            try (ChatServer.Inbox other = chat.listen("+541155550086", "other-password")) {
                screen.get().onActivityResult(6, Activity.RESULT_OK, shadowOf(share.get()).getResultIntent());
                assertEquals(app.getString(R.string.location_text_to_send), next(other));
            }
        }
    }

    /**
     * A photo picked from the gallery in the open conversation is uploaded (Chat uploadPhoto) and the message that
     * points to it reaches the other user; the uploaded copy in the app's pictures folder goes.
     */
    @Test
    public void aPhotoPickedInTheOpenScreenIsUploadedAndReachesTheOtherUser() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550080");
            ConversationId id = conversationWith(component, "+541155550081");
            ActivityController<ChatActivity> screen = open(id);
            File photo = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "beach.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            try (ChatServer.Inbox other = chat.listen("+541155550081", "other-password")) {
                screen.get().onActivityResult(215, Activity.RESULT_OK,
                        new Intent().putExtra("extra_selected_uris", new ArrayList<>(List.of(Uri.fromFile(photo)))));

                String url = next(other);
                assertTrue(String.valueOf(url), url != null && server.files.containsKey(new URL(url).getPath()));
            }
            assertTrue(!photo.exists());
            screen.pause().stop().destroy();
        }
    }

    /**
     * Two photos taken one after the other with the chat bar's camera (the camera allowed) in the open conversation
     * both reach the other user: the camera's flow and the screen's result read the same capture file across resumes.
     */
    @Test
    public void twoPhotosTakenWithTheCameraInTheOpenScreenBothReachTheOtherUser() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550090");
            ConversationId id = conversationWith(component, "+541155550091");
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ResolveInfo camera = new ResolveInfo();
            camera.activityInfo = new ActivityInfo();
            camera.activityInfo.packageName = "camera.example";
            camera.activityInfo.name = "camera.example.Capture";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
            ActivityController<ChatActivity> screen = open(id);
            ShadowActivity shadow = shadowOf(screen.get());
            try (ChatServer.Inbox other = chat.listen("+541155550091", "other-password")) {
                for (int photo = 1; photo <= 2; photo++) {
                    screen.get().findViewById(R.id.id_chatbar_camera).performClick();
                    CreateTicketActivityTest.await(() -> shadow.peekNextStartedActivityForResult() != null);
                    Intent capture = shadow.getNextStartedActivityForResult().intent;
                    screen.pause().stop();
                    try (OutputStream out = app.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    screen.restart();
                    shadow.receiveResult(capture, Activity.RESULT_OK, null);
                    screen.resume();

                    String url = next(other);
                    assertTrue("photo " + photo + ": " + url, url != null && server.files.containsKey(new URL(url).getPath()));
                }
            }
            screen.pause().stop().destroy();
        }
    }

    /**
     * A voice message held on the chat bar's push-to-record control (the microphone allowed) is recorded, uploaded
     * (Pushtotalk uploadPushToTalk) and the message that points to it reaches the other user.
     */
    @Test
    public void aVoiceClipRecordedInTheOpenScreenIsUploadedAndReachesTheOtherUser() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550082");
            ConversationId id = conversationWith(component, "+541155550083");
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            Start.microphone();
            ActivityController<ChatActivity> screen = open(id);
            View control = screen.get().findViewById(R.id.pushToRecord);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            long down = SystemClock.uptimeMillis();
            try (ChatServer.Inbox other = chat.listen("+541155550083", "other-password")) {
                control.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
                // Held for two seconds on the clock and in real time (the microphone hears at the pace it is spoken).
                String url = null;
                boolean held = true;
                for (long end = System.currentTimeMillis() + 60_000; url == null && System.currentTimeMillis() < end; ) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    if (held && SystemClock.uptimeMillis() - down >= 2000) {
                        held = false;
                        control.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0));
                    }
                    url = other.next(100);
                }

                assertTrue(String.valueOf(url), url != null && server.files.get(new URL(url).getPath()).length > 0);
            }
            screen.pause().stop().destroy();
        } finally {
            ShadowAudioRecord.clearSource();
            ShadowMediaCodec.clearCodecs();
        }
    }

    /**
     * The other user, a contact, comes online and then goes while their conversation is open: the app posts each change
     * of their presence for their conversation (the open screen refreshes its header on it; no header line shows
     * presence or a last seen time).
     */
    @Test
    public void theOtherUsersPresenceChangesArePostedForTheirConversation() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = logIn(server, "+541155550086");
            ConversationId id = conversationWith(component, "+541155550087");
            List<ConversationId> changed = new CopyOnWriteArrayList<>();
            component.chatScreens.get().chatBusProvider.get().onItemAdded(new Object() {
                @Subscribe
                public void presenceChanged(ChatEvent.PresenceChanged event) {
                    changed.add(event.conversationId);
                }
            });
            ActivityController<ChatActivity> screen = open(id);

            try (ChatServer.Inbox other = chat.listen("+541155550087", "other-password")) {
                // The chat server drops a presence to a user none of whose sessions is available yet, and the app's
                // own presence may go out after its chat is usable: the contact says it again until it arrives (one
                // more, once the app has them online, changes nothing).
                for (long end = System.currentTimeMillis() + 60_000, again = 0; System.currentTimeMillis() < end && changed.isEmpty(); ) {
                    if (System.currentTimeMillis() >= again) {
                        other.stanza("<presence to='+541155550086@" + chat.host + "'/>");
                        again = System.currentTimeMillis() + 1000;
                    }
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(25);
                }
                assertEquals(List.of(id), changed);
                other.stanza("<presence type='unavailable' to='+541155550086@" + chat.host + "'/>");
                for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && changed.size() < 2; ) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(25);
                }
            }
            assertEquals(List.of(id, id), changed);
            screen.pause().stop().destroy();
        }
    }

    private static JsonArray question(String questionId, String prompt, JsonObject... options) {
        JsonObject chunk = new JsonObject();
        chunk.addProperty("t", "question_single_choice");
        chunk.addProperty("questionId", questionId);
        chunk.addProperty("prompt", prompt);
        chunk.addProperty("maxChoices", 1);
        JsonArray list = new JsonArray();
        for (JsonObject option : options) {
            list.add(option);
        }
        chunk.add("options", list);
        JsonArray chunks = new JsonArray();
        chunks.add(chunk);
        return chunks;
    }

    private static JsonObject option(String text, String payload) {
        JsonObject option = new JsonObject();
        option.addProperty("text", text);
        option.addProperty("action", "reply");
        option.add("tags", new JsonArray());
        option.addProperty("payload", payload);
        return option;
    }

    /**
     * The conversation with another chat user (registered on the chat server), at their address there; the user is a
     * contact of the phone book, with their user id, as the contacts' sync stores them (the screen shows a
     * conversation with a user once the user's participant is found).
     */
    private ConversationId conversationWith(MessengerAppComponent component, String user) {
        chat.register(user, "other-password");
        PhoneNumber phone = component.onboardingScreens.get().phoneFactory().fromInternationalNumber(user, false);
        Contact contact = new Contact(component.chatScreens.get().phoneNumberCacheProvider.get()).setLocalId("local" + user)
                .addPhone(new ContactEntry(phone, user, phone.getMsisdn(), true, true, phone.getNumberTypeId(), phone.getType(),
                        null, null, null, user, SyncEndpoint.EMPTY));
        contact.firstName = "Other";
        component.chatScreens.get().contactsCacheProvider.get().addContacts(List.of(contact));
        ConversationId id = ConversationId.ofUserId(user);
        component.chatScreens.get().chatDataManagerProvider.get().getParticipantConversation(id, new Jid(user + "@" + chat.host));
        return id;
    }

    /**
     * The screen on the conversation, once the app's chat is signed in (the screen brings the app to the foreground)
     * and the conversation's first (latest) page is in: that page replaces what the conversation holds, so the user
     * writes after it. The screen also asks an older page, which may come first, and which adds without replacing.
     */
    private ActivityController<ChatActivity> open(ConversationId id) throws InterruptedException {
        boolean[] firstPage = new boolean[1];
        app.getAppComponent().chatScreens.get().chatBusProvider.get().onItemAdded(new Object() {
            @Subscribe
            public void historyFetched(ChatEvent.HistoryFetched fetched) {
                firstPage[0] |= fetched.conversationId.equals(id) && fetched.isFirstReply;
            }
        });
        Intent intent = new Intent(app, ChatActivity.class).putExtra("extra_chat_conversation_id", id);
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        screens.add(screen);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && (ElrefenXmpp.getInstance() == null || !ElrefenXmpp.getInstance().isUsable() || !firstPage[0]); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(ElrefenXmpp.getInstance().isUsable());
        assertTrue("The conversation's first page came", firstPage[0]);
        return screen;
    }

    /**
     * The conversation's last message once it is the expected one (or after 60 s): the server's "sent" receipt takes an
     * own message out and puts it back under the server's time stamp (the receipt handler, first commit's).
     */
    private static ChatMessage lastMessage(MessengerAppComponent component, ConversationId id, Predicate<ChatMessage> expected)
            throws InterruptedException {
        ChatMessage last = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !expected.test(last); ) {
            ShadowLooper.idleMainLooper();
            last = component.chatScreens.get().chatDataManagerProvider.get().findConversation(id).get().getLastMessage();
            if (!expected.test(last)) {
                Thread.sleep(25);
            }
        }
        return last;
    }

    /** Whether the list shows a message state's icon, by the id that MessageStateRenderer gives the state, within 60 s. */
    private static boolean showsState(ChatActivity activity, int state) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; Thread.sleep(25)) {
            ShadowLooper.idleMainLooper();
            View icon = activity.findViewById(R.id.lv_chat).findViewById(state);
            if (icon != null && icon.isShown()) {
                return true;
            }
        }
        return false;
    }

    private static String next(ChatServer.Inbox inbox) throws Exception {
        String received = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && received == null; ) {
            ShadowLooper.idleMainLooper();
            received = inbox.next(250);
        }
        return received;
    }

    private static List<String> texts(ChatActivity activity, String expected) throws InterruptedException {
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
            texts.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the held row's action of that title on the action mode's bar, where it shows as an icon or in the overflow. */
    private static void heldAction(View view, String title) {
        if (view instanceof android.widget.ActionMenuView && view.isShown()) {
            android.view.Menu menu = ((android.widget.ActionMenuView) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (title.contentEquals(menu.getItem(i).getTitle())) {
                    menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                    return;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            heldAction(((ViewGroup) view).getChildAt(i), title);
        }
    }

    /** The shown text view of that text under the view, if any. */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Button button(View view, String text) {
        if (view instanceof Button && view.isShown() && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Button button(ChatActivity activity, String text) {
        Button found = button(activity.findViewById(R.id.lv_chat), text);
        if (found == null) {
            throw new AssertionError("No button " + text);
        }
        return found;
    }
}
