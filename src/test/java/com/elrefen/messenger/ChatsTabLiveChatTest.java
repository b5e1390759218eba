package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.api.GroupTypeDTO;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.conversations.muteconversation.MuteBroadcastReceiver;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.MainExploreTabTest;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.data.Jid;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import appserver.AppServer;
import unnamed.MessageAuthor;

/** The Chats tab over the live chat (its options' mute asks for the chat's connection). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChatsTabLiveChatTest extends LiveChatTest {

    /** Mute in a group row's options sheet mutes the group: the row's sheet then offers Unmute, which unmutes it. */
    @Test
    public void muteInARowsOptionsSheetTurnsItsOptionIntoUnmute() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = ChatsTabTest.signedIn(server, "enabled", "disabled", "has_ipcomms",
                    "+541155550076");
            component.chatScreens.get().chatDataManagerProvider.get().createGroupConversation(new GroupData(
                    new ConversationId("1_abc_mute"), Jid.forXmpp("1abcmute", "chat.example"), "Climbing", false, false,
                    null, 0L, Collections.<GroupConversation.Participant>emptyList(), false, true, GroupTypeDTO.VANILLA))
                    .addMessage(new ChatMessage(new MessageAuthor("u-ana", AuthorType.USER), false, "Hola", null, "m1"));
            ActivityController<MainActivity> tab = Robolectric.buildActivity(MainActivity.class, new Intent(app,
                    MainActivity.class).setAction("com.elrefen.messenger.ACTION_START_FROM_CONVERSATIONS")).setup();
            screens.add(tab);
            View window = tab.get().getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> ElrefenXmpp.getInstance() != null && ElrefenXmpp.getInstance().isUsable()
                    && MainExploreTabTest.withText(window, "Climbing") != null);

            assertEquals(List.of("Mute", "Leave group"), options(window, "Climbing"));
            tap(ShadowDialog.getLatestDialog(), "Mute");
            CreateTicketActivityTest.await(() -> options(window, "Climbing").get(0).equals("Unmute"));
            tap(ShadowDialog.getLatestDialog(), "Unmute");
            CreateTicketActivityTest.await(() -> options(window, "Climbing").get(0).equals("Mute"));
        }
    }

    /**
     * Mute from a group's notification, before the app's chat is on: once the app is open (its chat signs in, and the
     * server tells it of the mute), the row's options sheet offers Unmute.
     */
    @Test
    public void muteFromANotificationTurnsTheRowsOptionIntoUnmute() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = ChatsTabTest.signedIn(server, "enabled", "disabled", "has_ipcomms",
                    "+541155550077");
            ConversationId id = new ConversationId("1_abc_mute");
            component.chatScreens.get().chatDataManagerProvider.get().createGroupConversation(new GroupData(
                    id, Jid.forXmpp("1abcmute", "chat.example"), "Climbing", false, false,
                    null, 0L, Collections.<GroupConversation.Participant>emptyList(), false, true, GroupTypeDTO.VANILLA))
                    .addMessage(new ChatMessage(new MessageAuthor("u-ana", AuthorType.USER), false, "Hola", null, "m1"));
            DataToTrack stats = DataToTrack.create(DataToTrack.Origin.SECONDARY, id);
            stats.action = DataToTrack.Action.MUTE;
            new MuteBroadcastReceiver().onReceive(app,
                    MuteBroadcastReceiver.createMuteConversationExplicitIntent(app, id, stats, MuteOrigin.NOTIFICATION));

            ActivityController<MainActivity> tab = Robolectric.buildActivity(MainActivity.class, new Intent(app,
                    MainActivity.class).setAction("com.elrefen.messenger.ACTION_START_FROM_CONVERSATIONS")).setup();
            screens.add(tab);
            View window = tab.get().getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> ElrefenXmpp.getInstance() != null && ElrefenXmpp.getInstance().isUsable()
                    && MainExploreTabTest.withText(window, "Climbing") != null);
            CreateTicketActivityTest.await(() -> options(window, "Climbing").get(0).equals("Unmute"));
            assertEquals(List.of("Unmute", "Leave group"), options(window, "Climbing"));
        }
    }

    /** Delete for the selected conversations, confirmed, deletes them: their row leaves the Chats tab. */
    @Test
    public void deleteConfirmedForTheSelectedConversationsTakesThemOffTheList() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            MessengerAppComponent component = ChatsTabTest.signedIn(server, "enabled", "disabled", "has_ipcomms",
                    "+541155550079");
            ConversationId id = new ConversationId("1_abc_delete");
            Jid jid = Jid.forXmpp("1abcdelete", "chat.example");
            component.chatScreens.get().chatDataManagerProvider.get().createGroupConversation(new GroupData(id, jid,
                    "Climbing", false, false, null, 0L, Collections.<GroupConversation.Participant>emptyList(), false,
                    true, GroupTypeDTO.VANILLA))
                    .addMessage(new ChatMessage(new MessageAuthor("u-ana", AuthorType.USER), false, "Hola", null, "m1"));
            ActivityController<MainActivity> tab = Robolectric.buildActivity(MainActivity.class, new Intent(app,
                    MainActivity.class).setAction("com.elrefen.messenger.ACTION_START_FROM_CONVERSATIONS")).setup();
            screens.add(tab);
            View window = tab.get().getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> ElrefenXmpp.getInstance() != null && ElrefenXmpp.getInstance().isUsable()
                    && MainExploreTabTest.withText(window, "Climbing") != null);

            component.chatScreens.get().conversationOptions(tab.get()).createTrackedCommand(List.of(id), jid, true, true,
                    false, ConversationsAnalyticsTracker.ConversationType.VANILLA_GROUP,
                    ConversationsAnalyticsTracker.ConversationTypeValue.APPUSER, false, true, GroupType.VANILLA).execute();
            ShadowLooper.idleMainLooper();
            tap(ShadowDialog.getLatestDialog(), "Delete");
            tap(ShadowDialog.getLatestDialog(), "Delete conversation");
            CreateTicketActivityTest.await(() -> MainExploreTabTest.withText(window, "Climbing") == null);
        }
    }

    /**
     * A tap on a published channel's row creates the channel's group over the chat (CreateChannelGroupActionCommand):
     * the row shows loading, then the new group's conversation opens under the channel's name.
     */
    @Test
    public void aTapOnAChannelCreatesItsGroupAndOpensIt() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            server.content.publish(false, "channel-7", "Football news", "u-ana");
            server.content.channels.get(0).addProperty("avatarUrl", server.apiUrl() + "/files/avatars/none.jpg");
            MessengerAppComponent component = ChatsTabTest.signedIn(server, "enabled", "disabled", "has_ipcomms",
                    "+541155550078");
            com.google.gson.JsonArray modules = new com.google.gson.JsonArray();
            modules.add("featured_channels");
            com.google.gson.JsonObject commsHub = new com.google.gson.JsonObject();
            commsHub.add("modules", modules);
            server.login.sessionSettings.add("commsHubConfig", commsHub);
            LoginStartTest.renewSession(component);
            ActivityController<MainActivity> tab = Robolectric.buildActivity(MainActivity.class, new Intent(app,
                    MainActivity.class).setAction("com.elrefen.messenger.ACTION_START_FROM_CONVERSATIONS")).setup();
            screens.add(tab);
            View window = tab.get().getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> ElrefenXmpp.getInstance() != null && ElrefenXmpp.getInstance().isUsable()
                    && MainExploreTabTest.withText(window, "Football news") != null);
            while (shadowOf(app).getNextStartedActivity() != null) {
                continue;
            }

            ((View) MainExploreTabTest.withText(window, "Football news").getParent()).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(app.getString(R.string.comms_module_channel_loading),
                    PhoneBookTabTest.texts(window, R.id.comms_module_row_detail, new ArrayList<>()).get(0));
            CreateTicketActivityTest.await(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
            ConversationId group = (ConversationId) opened.getSerializableExtra("extra_chat_conversation_id");
            assertEquals("Football news", component.chatScreens.get().chatDataManagerProvider.get()
                    .getConversation(group).getTitle());
        }
    }

    /** Holds the row of that text and answers what its options sheet offers. */
    public static List<String> options(View window, String text) {
        View row = MainExploreTabTest.withText(window, text);
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        ShadowLooper.idleMainLooper();
        List<String> options = new ArrayList<>();
        ChatsTabTest.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), options);
        return options;
    }

    /** Taps the option of that text in the dialog (a sheet's option, a button). */
    public static void tap(Dialog sheet, String option) {
        View item = MainExploreTabTest.withText(sheet.getWindow().getDecorView(), option);
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
        ShadowLooper.idleMainLooper();
    }
}
