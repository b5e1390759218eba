package com.elrefen.messenger;

import static com.elrefen.messenger.LoginStartTest.logIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import appserver.AppServer;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.albums.ui.AlbumActivity;
import com.elrefen.messenger.albums.ui.PhotoViewActivity;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.GifViewActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.xmpp.data.Jid;
import com.google.android.gms.maps.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.Contact;
import unnamed.ContactEntry;
import unnamed.OpenAlbumAction;
import unnamed.OpenAlbumActionData;
import unnamed.OpenPhotoViewAction;
import unnamed.PhoneNumber;
import unnamed.SyncEndpoint;

/** The conversation screen's media bubbles, for the messages the server keeps for the conversation (its history). */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaBubblesTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** A photo the other user shared shows as a photo bubble; tapping it opens the photo's view. */
    @Test
    public void aReceivedPhotoShowsAsAPhotoBubbleThatOpensThePhoto() throws Exception {
        try (AppServer server = AppServer.start()) {
            JsonObject photo = new JsonObject();
            photo.addProperty("t", "photo");
            photo.addProperty("url", server.apiUrl() + "/photos/p1.jpg");
            photo.addProperty("photoKey", "p1");
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            server.files.put("/api/photos/p1.jpg", jpeg.toByteArray());

            ActivityController<ChatActivity> screen = openWithMessage(server, "541155550091", "541155550092", photo);
            ChatActivity activity = screen.get();
            View bubble = shownInList(screen, R.id.content_background);
            assertTrue(bubble.isShown());

            bubble.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(PhotoViewActivity.class.getName(), opened.getComponent().getClassName());
            // The photo's screen shows it, loaded from its URL.
            assertPhotoShown(opened);
            screen.pause().stop().destroy();
        }
    }

    /** The photo screen opened with that intent shows its photo, loaded, on its page. */
    private void assertPhotoShown(Intent opened) throws InterruptedException {
        ActivityController<PhotoViewActivity> photoScreen = Robolectric.buildActivity(PhotoViewActivity.class, opened).setup();
        ImageView shown = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && (shown == null || shown.getDrawable() == null || !shown.isShown()); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            shown = (ImageView) find(photoScreen.get().findViewById(android.R.id.content), R.id.photo);
        }
        assertNotNull(shown.getDrawable());
        assertTrue(shown.isShown());
        photoScreen.pause().stop().destroy();
    }

    /** The album that OpenAlbumAction opens shows its photos from the server, a row each; a tapped one opens on the photo screen. */
    @Test
    public void anAlbumShowsItsPhotosAndATappedOneOpens() throws Exception {
        try (AppServer server = AppServer.start()) {
            logIn(server, "+541155550107");
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            server.files.put("/api/photos/a1.jpg", jpeg.toByteArray());
            server.albums.addPhoto("0_541155550108", "u-108", server.apiUrl() + "/photos/a1.jpg");
            server.albums.addPhoto("0_541155550108", "u-107", server.apiUrl() + "/photos/a1.jpg");

            android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            new OpenAlbumAction(host, new OpenAlbumActionData("u-108", "album-0_541155550108")).execute();
            Intent albumIntent = shadowOf(host).getNextStartedActivity();
            ActivityController<AlbumActivity> album = Robolectric.buildActivity(AlbumActivity.class, albumIntent).setup();
            ListView rows = (ListView) ((ViewGroup) album.get().findViewById(android.R.id.content)).getChildAt(0);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && rows.getChildCount() < 2; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(2, rows.getChildCount());

            find(rows.getChildAt(1), R.id.album_item_1).performClick();
            Intent opened = shadowOf(album.get()).getNextStartedActivity();
            OpenPhotoViewActionData data = (OpenPhotoViewActionData) opened.getSerializableExtra(OpenPhotoViewAction.EXTRA_PHOTO_DATA);
            assertEquals("album-0_541155550108-1", data.content.getShareId());
            assertPhotoShown(opened);
            album.pause().stop().destroy();
        }
    }

    /** A GIF the other user sent shows as a GIF bubble, with the message's time; a tap opens it full screen. */
    @Test
    public void aReceivedGifShowsAsAGifBubble() throws Exception {
        try (AppServer server = AppServer.start()) {
            JsonObject gif = new JsonObject();
            gif.addProperty("t", "gif");
            gif.addProperty("url", server.apiUrl() + "/files/g1.gif");
            server.files.put("/api/files/g1.gif", Base64.getDecoder().decode("R0lGODlhAQABAIAAAP8AAAAAACH5BAAAAAAALAAAAAABAAEAAAICRAEAOw=="));

            ActivityController<ChatActivity> screen = openWithMessage(server, "541155550093", "541155550094", gif);
            ChatActivity activity = screen.get();
            View bubble = shownInList(screen, R.id.gif_layout);
            assertTrue(bubble.isShown());
            View row = (View) bubble.getParent();
            assertFalse(((TextView) row.findViewById(R.id.time_text)).getText().toString().isEmpty());
            // A tap opens it once it has loaded (before that, a tap loads it again).
            Intent opened = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && opened == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                bubble.performClick();
                opened = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals(GifViewActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(server.apiUrl() + "/files/g1.gif", opened.getStringExtra("extra_data"));
            // The GIF screen shows it, loaded from its URL.
            ActivityController<GifViewActivity> gifScreen = Robolectric.buildActivity(GifViewActivity.class, opened).setup();
            ImageView shown = (ImageView) ((ViewGroup) gifScreen.get().findViewById(android.R.id.content)).getChildAt(0);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && shown.getDrawable() == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertNotNull(shown.getDrawable());
            gifScreen.pause().stop().destroy();
            screen.pause().stop().destroy();
        }
    }

    /** A document the other user sent shows as a document bubble with its file's name and size. */
    @Test
    public void aReceivedDocumentShowsAsADocumentBubbleWithItsName() throws Exception {
        try (AppServer server = AppServer.start()) {
            JsonObject document = new JsonObject();
            document.addProperty("t", "document");
            document.addProperty("url", server.apiUrl() + "/documents/invoice.pdf");
            document.addProperty("title", "Invoice March");
            document.addProperty("fileSize", 2048);
            document.addProperty("header", "Your invoice");
            document.addProperty("mimeType", "application/pdf");

            ActivityController<ChatActivity> screen = openWithMessage(server, "541155550095", "541155550096", document);
            View bubble = shownInList(screen, R.id.document_preview);
            assertTrue(bubble.isShown());
            View row = (View) bubble.getParent();
            assertEquals("Invoice March", ((TextView) row.findViewById(R.id.document_subheader)).getText().toString());
            assertTrue(((TextView) row.findViewById(R.id.document_info)).getText().toString().startsWith("PDF - 2"));
            screen.pause().stop().destroy();
        }
    }

    /** Tapping a received document downloads it over HTTP into the app's files and opens it in a PDF viewer. */
    @Test
    public void aTappedDocumentIsDownloadedAndOpened() throws Exception {
        try (AppServer server = AppServer.start()) {
            byte[] pdf = "%PDF-1.4 the invoice".getBytes(StandardCharsets.US_ASCII);
            server.files.put("/api/files/invoice.pdf", pdf);
            JsonObject document = new JsonObject();
            document.addProperty("t", "document");
            document.addProperty("url", server.apiUrl() + "/files/invoice.pdf");
            document.addProperty("title", "Invoice April");
            document.addProperty("fileSize", pdf.length);
            document.addProperty("mimeType", "application/pdf");

            ActivityController<ChatActivity> screen = openWithMessage(server, "541155550099", "541155550100", document);
            View preview = shownInList(screen, R.id.document_preview);
            preview.performClick();
            Intent opened = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && opened == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                opened = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(opened);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(View.GONE, ((View) preview.getParent()).findViewById(R.id.document_progress).getVisibility());
            assertArrayEquals(pdf, Files.readAllBytes(new File(app.getCacheDir(), opened.getData().getLastPathSegment()).toPath()));
            screen.pause().stop().destroy();
        }
    }

    /** A video the other user sent shows as a video bubble, with the message's time. */
    @Test
    public void aReceivedVideoShowsAsAVideoBubble() throws Exception {
        try (AppServer server = AppServer.start()) {
            JsonObject video = new JsonObject();
            video.addProperty("t", "media_video");
            video.addProperty("url", server.apiUrl() + "/videos/v1.mp4");
            video.addProperty("title", "v1");
            video.addProperty("duration", 12);

            ActivityController<ChatActivity> screen = openWithMessage(server, "541155550097", "541155550098", video);
            View bubble = shownInList(screen, R.id.video_container);
            assertTrue(bubble.isShown());
            View layout = (View) bubble.getParent();
            assertFalse(((TextView) layout.findViewById(R.id.time_text)).getText().toString().isEmpty());
            screen.pause().stop().destroy();
        }
    }

    /** A voice message the other user recorded shows as a bubble with a player, which shows the message's length. */
    @Test
    public void aReceivedVoiceMessageShowsAPlayer() throws Exception {
        try (AppServer server = AppServer.start()) {
            JsonObject audio = new JsonObject();
            audio.addProperty("t", "audio");
            audio.addProperty("key", "a1");
            audio.addProperty("url", server.apiUrl() + "/audio/a1.m4a");
            audio.addProperty("length", 65000);
            audio.addProperty("feature", "ptt-ug");

            ActivityController<ChatActivity> screen = openWithMessage(server, "541155550099", "541155550100", audio);
            View player = shownInList(screen, R.id.conversation_push_to_talk_player_view);
            assertTrue(player.isShown());
            ViewGroup layout = (ViewGroup) player;
            assertEquals("01:05", ((TextView) layout.getChildAt(layout.getChildCount() - 1)).getText().toString());
            screen.pause().stop().destroy();
        }
    }

    /** A place the other user shared shows as a location bubble on a map (on a device with Play services), with its name. */
    @Test
    public void aReceivedLocationShowsItsBubbleOnAMap() throws Exception {
        try (AppServer server = AppServer.start()) {
            JsonObject place = new JsonObject();
            place.addProperty("t", "lc");
            place.addProperty("latitude", -34.6037);
            place.addProperty("longitude", -58.3816);
            place.addProperty("name", "Obelisco");
            PackageInfo playServices = new PackageInfo();
            playServices.packageName = "com.google.android.gms";
            playServices.applicationInfo = new ApplicationInfo();
            playServices.applicationInfo.packageName = playServices.packageName;
            shadowOf(app.getPackageManager()).installPackage(playServices);

            ActivityController<ChatActivity> screen = openWithMessage(server, "541155550101", "541155550102", place);
            View map = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (map == null || map.getForeground() != null); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                map = find(screen.get().findViewById(R.id.lv_chat), R.id.conversation_location_message_map);
            }
            assertTrue(map instanceof MapView);
            assertTrue(map.isShown());
            assertNull(map.getForeground());
            View row = (View) map.getParent();
            assertEquals("Obelisco", ((TextView) row.findViewById(R.id.conversation_location_message_address)).getText().toString());
            screen.pause().stop().destroy();
        }
    }

    /** A call with the other user shows as a call bubble: how it ended, with its length. */
    @Test
    public void aCallShowsAsACallBubble() throws Exception {
        try (AppServer server = AppServer.start()) {
            JsonObject call = new JsonObject();
            call.addProperty("t", "voipcall");
            call.addProperty("duration", 42000);

            ActivityController<ChatActivity> screen = openWithMessage(server, "541155550103", "541155550104", call);
            View text = shownInList(screen, R.id.top_content);
            assertTrue(text.isShown());
            assertEquals(app.getString(R.string.chat_rich_media_call_ended) + " - 00:42", ((TextView) text).getText().toString());
            // The number is printed under that line and the time under the number, not over each other.
            View number = shownInList(screen, R.id.bottom_content);
            assertTrue(text.getBottom() > 0 && number.getTop() >= text.getBottom());
            assertTrue(shownInList(screen, R.id.time_text).getTop() >= number.getBottom());
            screen.pause().stop().destroy();
        }
    }

    /**
     * In a conversation with a user of the app (a user conversation) whose contact has no primary number, a voice message
     * and a call show among the texts around them.
     */
    @Test
    public void aVoiceMessageAndACallShowAmongTextsInAUsersConversation() throws Exception {
        try (AppServer server = AppServer.start()) {
            JsonObject audio = new JsonObject();
            audio.addProperty("t", "audio");
            audio.addProperty("key", "a2");
            audio.addProperty("url", server.apiUrl() + "/audio/a2.m4a");
            audio.addProperty("length", 65000);
            audio.addProperty("feature", "ptt-ug");
            JsonObject call = new JsonObject();
            call.addProperty("t", "voipcall");
            call.addProperty("duration", 42000);
            ConversationId id = ConversationId.ofUserId("u-108");
            MessengerAppComponent component = logIn(server, "+541155550107");
            PhoneNumber phone = component.onboardingScreens.get().phoneFactory().fromInternationalNumber("+541155550108", false);
            Contact contact = new Contact(component.chatScreens.get().phoneNumberCacheProvider.get()).setLocalId("local-108")
                    .addPhone(new ContactEntry(phone, "+541155550108", phone.getMsisdn(), false, true, phone.getNumberTypeId(),
                            phone.getType(), null, null, null, "u-108", SyncEndpoint.EMPTY));
            contact.firstName = "Ana";
            component.chatScreens.get().contactsCacheProvider.get().addContacts(List.of(contact));
            component.chatScreens.get().chatDataManagerProvider.get().getParticipantConversation(id, new Jid("u-108@xmpp.example"));
            server.chat.keep("+541155550107", id.toString(), "u-108", "user", "hola", "m1", "2026-12-16T10:00:00.000Z");
            for (JsonObject chunk : new JsonObject[] {audio, call}) {
                JsonArray chunks = new JsonArray();
                chunks.add(chunk);
                server.chat.keep("+541155550107", id.toString(), "u-108", "user", "", "m-" + chunk.get("t").getAsString(),
                        "2026-12-16T10:0" + (chunk == audio ? 1 : 2) + ":00.000Z", chunks);
            }
            server.chat.keep("+541155550107", id.toString(), "u-108", "user", "chau", "m4", "2026-12-16T10:03:00.000Z");

            ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class,
                    new Intent(app, ChatActivity.class).putExtra("extra_chat_conversation_id", id)).setup();
            assertTrue(shownInList(screen, R.id.conversation_push_to_talk_player_view).isShown());
            assertEquals(app.getString(R.string.chat_rich_media_call_ended) + " - 00:42",
                    ((TextView) shownInList(screen, R.id.top_content)).getText().toString());
            assertTrue(shown(screen.get().findViewById(R.id.lv_chat), "hola"));
            assertTrue(shown(screen.get().findViewById(R.id.lv_chat), "chau"));
            screen.pause().stop().destroy();
        }
    }

    /** A group event shows as its row: who joined the group. */
    @Test
    public void aMemberJoiningShowsAsAGroupEventRow() throws Exception {
        try (AppServer server = AppServer.start()) {
            JsonObject details = new JsonObject();
            details.addProperty("authorId", "u-107");
            details.addProperty("mucName", "Friends");
            JsonObject event = new JsonObject();
            event.addProperty("t", "chat_event");
            event.addProperty("eventType", "user_joined_group");
            event.addProperty("eventText", "A member joined");
            event.add("eventDetails", details);

            ActivityController<ChatActivity> screen = openWithMessage(server, "541155550105", "541155550106", event);
            View text = shownInList(screen, R.id.muc_event_description);
            assertTrue(text.isShown());
            assertEquals(app.getString(R.string.user_joined_group_muc_event_description, app.getString(R.string.unknown_chat_event_author)),
                    ((TextView) text).getText().toString());
            screen.pause().stop().destroy();
        }
    }

    /**
     * Signs the user in and opens the conversation with the other user, where the server keeps one message of theirs
     * made of the chunk (the conversation's history).
     */
    private ActivityController<ChatActivity> openWithMessage(AppServer server, String user, String other, JsonObject chunk)
            throws InterruptedException {
        MessengerAppComponent component = logIn(server, "+" + user);
        ConversationId id = component.chatScreens.get().chatDataManagerProvider.get()
                .createConversationWithParticipants(Jid.forMsisdn(other, "xmpp.example")).getConversationId();
        JsonArray chunks = new JsonArray();
        chunks.add(chunk);
        server.chat.keep("+" + user, id.toString(), "u-" + Integer.parseInt(other.substring(8)), "user", "", "m1",
                "2026-12-16T10:00:00.000Z", chunks);
        return Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class).putExtra("extra_chat_conversation_id", id)).setup();
    }

    /** Waits for the conversation's list to show a view of the id, and gives it. */
    private static View shownInList(ActivityController<ChatActivity> screen, int id) throws InterruptedException {
        View found = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && found == null; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            found = find(screen.get().findViewById(R.id.lv_chat), id);
        }
        assertNotNull(found);
        return found;
    }

    /** Whether a shown text view under the view reads the text. */
    private static boolean shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View find(View view, int id) {

        if (view == null) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
