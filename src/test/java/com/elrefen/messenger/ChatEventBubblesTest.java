package com.elrefen.messenger;

import static com.elrefen.messenger.LoginStartTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appserver.AppServer;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.VideoPlayerActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.conversations.groupchat.profile.GroupProfileActivity;
import com.elrefen.xmpp.data.Jid;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The conversation screen's rows the other bubble tests don't reach: group events, a photo with a comment, a video link, a support event, a sound sticker. */
@RunWith(RobolectricTestRunner.class)
public class ChatEventBubblesTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** A change of the group's picture shows its text and the picture; its camera icon opens the group's profile. */
    @Test
    public void aGroupAvatarChangeShowsItsPictureAndOpensTheProfileToEditIt() throws Exception {
        try (AppServer server = AppServer.start()) {
            ActivityController<ChatActivity> screen = openWithEvent(server, "+541155550201", "group_avatar_change", "");
            View row = waitForRow(screen.get(), R.id.muc_event_group_image_avatar_view);
            assertTrue(row.findViewById(R.id.muc_event_group_image_avatar_view).isShown());
            assertEquals(app.getString(R.string.change_group_avatar_muc_event_description, app.getString(R.string.unknown_chat_event_author)),
                    ((TextView) row.findViewById(R.id.muc_event_description)).getText().toString());

            row.findViewById(R.id.muc_event_group_image_camera_icon_avatar_view).performClick();
            Intent opened = shadowOf(screen.get()).getNextStartedActivity();
            assertEquals(GroupProfileActivity.class.getName(), opened.getComponent().getClassName());
            screen.pause().stop().destroy();
        }
    }

    /** An event of a kind the app doesn't know shows as a row with the text the server gave it. */
    @Test
    public void anUnknownEventShowsItsText() throws Exception {
        try (AppServer server = AppServer.start()) {
            ActivityController<ChatActivity> screen = openWithEvent(server, "+541155550203", "message_pinned", "A message was pinned");
            View row = waitForRow(screen.get(), R.id.muc_event_description);
            assertEquals("A message was pinned", ((TextView) row.findViewById(R.id.muc_event_description)).getText().toString());
            screen.pause().stop().destroy();
        }
    }

    /** A photo sent with a comment shows the photo's bubble with the comment under it. */
    @Test
    public void aPhotoWithACommentShowsTheComment() throws Exception {
        try (AppServer server = AppServer.start()) {
            JsonObject photo = new JsonObject();
            photo.addProperty("t", "photo");
            photo.addProperty("url", server.apiUrl() + "/photos/p2.jpg");
            photo.addProperty("fileName", "At the beach");
            ActivityController<ChatActivity> screen = openWith(server, "+541155550205", photo);
            View row = waitForRow(screen.get(), R.id.bottom_content_text);
            assertTrue(row.findViewById(R.id.content_background).isShown());
            assertEquals("At the beach", ((TextView) row.findViewById(R.id.bottom_content_text)).getText().toString().trim());
            screen.pause().stop().destroy();
        }
    }

    /** A video link shows its bubble with the video's title; a tap plays it in the app's video player. */
    @Test
    public void aVideoLinkShowsItsTitleAndPlaysOnTap() throws Exception {
        try (AppServer server = AppServer.start()) {
            JsonObject video = new JsonObject();
            video.addProperty("t", "youtube_video");
            video.addProperty("url", server.apiUrl() + "/videos/clip.mp4");
            video.addProperty("caption", "Goals of the week");
            ActivityController<ChatActivity> screen = openWith(server, "+541155550207", video);
            View row = waitForRow(screen.get(), R.id.videoBubbleContainer);
            assertEquals("Goals of the week", ((TextView) row.findViewById(R.id.videoTitle)).getText().toString());

            row.findViewById(R.id.videoBubbleContainer).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(VideoPlayerActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(server.apiUrl() + "/videos/clip.mp4", opened.getStringExtra("extra_video_url"));
            screen.pause().stop();
            // The player plays the clip (Robolectric's media player stands for the device's decoder: a 12 s clip).
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.apiUrl() + "/videos/clip.mp4"), new ShadowMediaPlayer.MediaInfo(12_000, 0));
            ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, opened).setup();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && player.get().presenter.durationText.get().isEmpty(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue(player.get().presenter.isPlaying.get());
            assertEquals("0:12", player.get().presenter.durationText.get());
            // The position follows the playing clip: 2 s on, it has left 0:00 (the clock may run further meanwhile).
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && "0:00".equals(player.get().presenter.positionText.get()); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertNotEquals("0:00", player.get().presenter.positionText.get());
            player.pause().stop().destroy();
            screen.destroy();
        }
    }

    /** A customer-care event (an agent joining, say) shows as a row with its text. */
    @Test
    public void aSupportEventShowsItsText() throws Exception {
        try (AppServer server = AppServer.start()) {
            JsonObject event = new JsonObject();
            event.addProperty("t", "ccare");
            event.addProperty("text", "An agent joined the chat");
            event.addProperty("timestamp", -1);
            ActivityController<ChatActivity> screen = openWith(server, "+541155550209", event);
            View row = waitForRow(screen.get(), R.id.bottom_content);
            assertEquals("An agent joined the chat", ((TextView) row.findViewById(R.id.bottom_content)).getText().toString());
            screen.pause().stop().destroy();
        }
    }

    /** A sound sticker shows its picture with a player that shows the clip's length. */
    @Test
    public void aSoundStickerShowsAPlayer() throws Exception {
        try (AppServer server = AppServer.start()) {
            JsonObject audio = new JsonObject();
            audio.addProperty("t", "audio");
            audio.addProperty("key", "s1");
            audio.addProperty("url", server.apiUrl() + "/audio/s1.m4a");
            audio.addProperty("length", 3000);
            audio.addProperty("feature", "ptt-pr");
            audio.addProperty("prerecordedId", "s1");
            audio.addProperty("fallbackText", "Applause");
            ActivityController<ChatActivity> screen = openWith(server, "+541155550211", audio);
            View row = waitForRow(screen.get(), R.id.conversation_sound_sticker_player_view);
            assertTrue(row.findViewById(R.id.conversation_sound_sticker_message_icon).isShown());
            ViewGroup player = row.findViewById(R.id.conversation_sound_sticker_player_view);
            assertEquals("00:03", ((TextView) player.getChildAt(player.getChildCount() - 1)).getText().toString());
            screen.pause().stop().destroy();
        }
    }

    /** Logs in, has the server keep one event in a conversation with another user, and opens that conversation. */
    private ActivityController<ChatActivity> openWithEvent(AppServer server, String msisdn, String eventType, String text)
            throws InterruptedException {
        JsonObject details = new JsonObject();
        details.addProperty("authorId", "u-298");
        details.addProperty("mucName", "Friends");
        JsonObject event = new JsonObject();
        event.addProperty("t", "chat_event");
        event.addProperty("eventType", eventType);
        event.addProperty("eventText", text);
        event.add("eventDetails", details);
        return openWith(server, msisdn, event);
    }

    /** Logs in, has the server keep one message of this chunk in a conversation with another user, and opens it. */
    private ActivityController<ChatActivity> openWith(AppServer server, String msisdn, JsonObject chunk) throws InterruptedException {
        MessengerAppComponent component = logIn(server, msisdn);
        ConversationId id = component.chatScreens.get().chatDataManagerProvider.get()
                .createConversationWithParticipants(Jid.forMsisdn("541155550299", "xmpp.example")).getConversationId();
        JsonArray chunks = new JsonArray();
        chunks.add(chunk);
        server.chat.keep(msisdn, id.toString(), "u-299", "user", "", "m1", "2026-12-16T10:00:00.000Z", chunks);
        return Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class).putExtra("extra_chat_conversation_id", id)).setup();
    }

    /** The list's row holding the view, once it shows. */
    private static View waitForRow(ChatActivity activity, int id) throws InterruptedException {
        View found = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && found == null; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            found = find(activity.findViewById(R.id.lv_chat), id);
        }
        assertNotNull(found);
        assertTrue(found.isShown());
        return (View) found.getParent();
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
