package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.api.GroupTypeDTO;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.conversations.recentsv2.search.SearchActivity;
import com.elrefen.messenger.conversations.startflow.ui.view.StartFlowActivity;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.MainExploreTabTest;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.data.message.ChatMessage;
import unnamed.AccountSwitcherDialog;
import unnamed.CommsModulesFragment;
import unnamed.MessageAuthor;
import unnamed.UserAccount;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;

/** The main screen's Chats tab (the comms modules' list) over the conversations the chat's store holds. */
@RunWith(RobolectricTestRunner.class)
public class ChatsTabTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** A stored conversation shows in the list under its title, with its last message; a tap on it opens its chat screen. */
    @Test
    public void theStoredConversationsAreListedAndATapOpensOne() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = signedIn(server, "enabled", "disabled", "has_ipcomms", "+541155550046");
            ConversationId id = new ConversationId("1_abc_tab");
            component.chatScreens.get().chatDataManagerProvider.get().createGroupConversation(new GroupData(id,
                    Jid.forXmpp("1abctab", "chat.example"), "Climbing", false, false, null, 0L,
                    Collections.<GroupConversation.Participant>emptyList(), false, true, GroupTypeDTO.VANILLA))
                    .addMessage(new ChatMessage(new MessageAuthor("u-ana", AuthorType.USER), false, "Hola", null, "m1"));

            MainActivity activity = chatsTab();
            View window = activity.getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> PhoneBookTabTest.texts(window, R.id.comms_module_row_title,
                    new ArrayList<>()).equals(List.of("Climbing")));
            assertEquals(List.of("Hola"), PhoneBookTabTest.texts(window, R.id.comms_module_row_detail, new ArrayList<>()));

            ((View) window.findViewById(R.id.comms_module_row_title).getParent()).performClick();
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(id, chat.getSerializableExtra("extra_chat_conversation_id"));
        }
    }

    /** A long press on a group's row shows its options: mute it, or leave it (the user is a member). */
    @Test
    public void aLongPressOnAGroupsRowShowsItsOptions() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = signedIn(server, "enabled", "disabled", "has_ipcomms", "+541155550047");
            ConversationId id = new ConversationId("1_abc_opt");
            component.chatScreens.get().chatDataManagerProvider.get().createGroupConversation(new GroupData(id,
                    Jid.forXmpp("1abcopt", "chat.example"), "Climbing", false, false, null, 0L,
                    Collections.<GroupConversation.Participant>emptyList(), false, true, GroupTypeDTO.VANILLA))
                    .addMessage(new ChatMessage(new MessageAuthor("u-ana", AuthorType.USER), false, "Hola", null, "m1"));

            MainActivity activity = chatsTab();
            View window = activity.getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> PhoneBookTabTest.texts(window, R.id.comms_module_row_title,
                    new ArrayList<>()).equals(List.of("Climbing")));
            ((View) window.findViewById(R.id.comms_module_row_title).getParent()).performLongClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();

            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            List<String> options = new ArrayList<>();
            shownTexts(sheet.getWindow().getDecorView(), options);
            assertEquals(List.of("Mute", "Leave group"), options);
        }
    }

    /**
     * Signed in on a line without IP comms whose user has another line with them, logged in here too: with no
     * conversation the tab offers to pick that line, and its button lists it.
     */
    @Test
    public void withAnIpCommsLineLoggedInTheEmptyCaseOpensTheLinePicker() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = signedIn(server, "disabled", "enabled", "no_ipcomms_with_switch", "+541155550047");
            component.accountManagerProvider.get().storage.saveAccount(new UserAccount("u-line2", "", "+541155550048",
                    "Work line", false, false, false, true, "Work line", "", LoginMode.DEFAULT));

            MainActivity activity = chatsTab();
            View window = activity.getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> MainExploreTabTest.withText(window, "Choose line") != null);
            MainExploreTabTest.withText(window, "Choose line").performClick();

            CreateTicketActivityTest.await(() -> activity.getSupportFragmentManager()
                    .findFragmentByTag("show-user-account-switcher") instanceof AccountSwitcherDialog);
            View dialog = ((AccountSwitcherDialog) activity.getSupportFragmentManager()
                    .findFragmentByTag("show-user-account-switcher")).getDialog().getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> MainExploreTabTest.withText(dialog, "Work line") != null);
        }
    }

    /** With the user's IP comms line not logged in here, the empty case's switch sets this line aside and opens the login. */
    @Test
    public void withTheIpCommsLineNotLoggedInTheEmptyCaseOpensTheLoginToAddIt() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = signedIn(server, "disabled", "enabled", "no_ipcomms_with_switch", "+541155550049");
            MainActivity activity = chatsTab();
            View window = activity.getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> MainExploreTabTest.withText(window, "Switch line") != null);
            while (shadowOf(activity).getNextStartedActivity() != null) {
                continue;
            }
            MainExploreTabTest.withText(window, "Switch line").performClick();

            CreateTicketActivityTest.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent login = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginLoaderActivity.class.getName(), login.getComponent().getClassName());
            assertEquals(LoginMode.ADD_ACCOUNT, login.getSerializableExtra("loginMode"));
            assertFalse(component.accountManagerProvider.get().getActiveAccountId().isPresent());
        }
    }

    /** With the comms hub naming no modules, the Chats tab shows its empty case instead of loading on. */
    @Test
    public void withNoModulesTheChatsTabShowsItsEmptyCase() throws Exception {
        try (AppServer server = AppServer.start()) {
            signedIn(server, "disabled", "enabled", "no_ipcomms_with_switch", "+541155550971");
            JsonObject commsHub = new JsonObject();
            commsHub.add("modules", new JsonArray());
            server.login.sessionSettings.add("commsHubConfig", commsHub);
            LoginStartTest.renewSession(app.getAppComponent());

            View window = chatsTab().getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> MainExploreTabTest.withText(window, "Switch line") != null);
        }
    }

    /** With the comms hub naming the featured channels, the Chats tab lists the channels the content server publishes. */
    @Test
    public void theChannelsModuleListsThePublishedChannels() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.content.publish(false, "channel-1", "Football news", "u-ana");
            signedIn(server, "enabled", "disabled", "has_ipcomms", "+541155550051");
            JsonArray modules = new JsonArray();
            modules.add("featured_channels");
            JsonObject commsHub = new JsonObject();
            commsHub.add("modules", modules);
            server.login.sessionSettings.add("commsHubConfig", commsHub);
            LoginStartTest.renewSession(app.getAppComponent());

            View window = chatsTab().getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> PhoneBookTabTest.texts(window, R.id.comms_module_row_title,
                    new ArrayList<>()).equals(List.of("Football news")));
        }
    }

    /** Offline, a tap on a channel creates no group: a dialog that only OK closes says to connect, naming the brand. */
    @Test
    public void offlineATapOnAChannelAsksToConnectUnderTheContentBrand() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.content.brand = "Movies+";
            server.content.publish(false, "channel-2", "Cinema club", "u-ana");
            signedIn(server, "enabled", "disabled", "has_ipcomms", "+541155550054");
            JsonArray modules = new JsonArray();
            modules.add("featured_channels");
            JsonObject commsHub = new JsonObject();
            commsHub.add("modules", modules);
            server.login.sessionSettings.add("commsHubConfig", commsHub);
            LoginStartTest.renewSession(app.getAppComponent());
            View window = chatsTab().getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> MainExploreTabTest.withText(window, "Cinema club") != null);

            shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                    .setActiveNetworkInfo(null);
            ((View) MainExploreTabTest.withText(window, "Cinema club").getParent()).performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();

            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(MainExploreTabTest.withText(dialog.getWindow().getDecorView(),
                    "Connect to the internet to join the Movies+ channel") != null);
            assertEquals(List.of(""), PhoneBookTabTest.texts(window, R.id.comms_module_row_detail, new ArrayList<>()));
        }
    }

    /**
     * The tab's menu: its new chat item opens the start of a conversation, its search item the search. The session is
     * the login replacement's default, whose user has IP comms.
     */
    @Test
    public void theTabsMenuOpensTheNewConversationAndTheSearch() throws Exception {
        try (AppServer server = AppServer.start()) {
            LoginStartTest.logIn(server, "+541155550052");
            MainActivity activity = chatsTab();
            shadowOf(activity).getNextStartedActivity();
            CreateTicketActivityTest.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(fragment -> fragment instanceof CommsModulesFragment && fragment.isMenuVisible()));

            Menu menu = ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu();
            assertTrue(menu.findItem(1).isVisible() && menu.findItem(R.id.action_search).isVisible());
            shadowOf(activity).clickMenuItem(1);
            assertEquals(StartFlowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            shadowOf(activity).clickMenuItem(R.id.action_search);
            assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The tab's search lists the stored conversations whose title has a word starting with the typed text; a tap opens one. */
    @Test
    public void theSearchFindsAStoredConversationByTheTypedTextAndOpensIt() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = signedIn(server, "enabled", "disabled", "has_ipcomms", "+541155550053");
            ConversationId id = new ConversationId("1_abc_search");
            component.chatScreens.get().chatDataManagerProvider.get().createGroupConversation(new GroupData(id,
                    Jid.forXmpp("1abcsearch", "chat.example"), "Asado del sabado", false, false, null, 0L,
                    Collections.<GroupConversation.Participant>emptyList(), false, true, GroupTypeDTO.VANILLA))
                    .addMessage(new ChatMessage(new MessageAuthor("u-ana", AuthorType.USER), false, "Hola", null, "m1"));

            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
            ((android.widget.EditText) search.findViewById(R.id.search_query)).setText("sab");
            View window = search.getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> MainExploreTabTest.withText(window, "Asado del sabado") != null);
            View row = MainExploreTabTest.withText(window, "Asado del sabado");
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent chat = shadowOf(search).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(id, chat.getSerializableExtra("extra_chat_conversation_id"));

            ((android.widget.EditText) search.findViewById(R.id.search_query)).setText("xyz");
            CreateTicketActivityTest.await(() -> MainExploreTabTest.withText(window, "Asado del sabado") == null);
        }
    }

    /** The search lists the phone book's contacts whose name matches the typed text too; a tap opens the chat with the contact's number. */
    @Test
    public void theSearchFindsAPhoneBookContactByTheTypedTextAndOpensItsChat() throws Exception {
        ContactsSyncTest.DeviceContacts.phones.clear();
        ContactsSyncTest.DeviceContacts.phones.add(new Object[] {1L, "Ana Lopez", 0, "+541155550174", null, 2, 1, 0, 1, "com.google"});
        Robolectric.setupContentProvider(ContactsSyncTest.DeviceContacts.class, android.provider.ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(unnamed.ContactsPermissions.CONTACTS_PERMISSIONS);
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = signedIn(server, "enabled", "disabled", "has_ipcomms", "+541155550173");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app)
                    .sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
            CreateTicketActivityTest.await(() -> !ContactsSyncTest.storedNames(component.chatScreens.get().contactsCacheProvider.get()).isEmpty());

            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
            ((android.widget.EditText) search.findViewById(R.id.search_query)).setText("lop");
            View window = search.getWindow().getDecorView();
            // The row shows the contact's full name as the start flow's list does (given and family name, then a space).
            CreateTicketActivityTest.await(() -> MainExploreTabTest.withText(window, "Ana Lopez ") != null);
            View row = MainExploreTabTest.withText(window, "Ana Lopez ");
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent chat = shadowOf(search).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(ConversationId.fromRaw("6_541155550174"), chat.getSerializableExtra("extra_chat_conversation_id"));

            ((android.widget.EditText) search.findViewById(R.id.search_query)).setText("xyz");
            CreateTicketActivityTest.await(() -> MainExploreTabTest.withText(window, "Ana Lopez ") == null);
        }
    }

    /**
     * Signed in with the given IP comms statuses, whose session's comms hub settings show the pinned and the recent
     * conversations.
     */
    static MessengerAppComponent signedIn(AppServer server, String userStatus, String otherStatus, String ipCommsStatus,
            String msisdn) throws Exception {
        JsonObject ipComms = new JsonObject();
        ipComms.addProperty("valid", true);
        ipComms.addProperty("userStatus", userStatus);
        ipComms.addProperty("otherStatus", otherStatus);
        ipComms.addProperty("ipCommsStatus", ipCommsStatus);
        server.login.sessionSettings.add("ipComms", ipComms);
        JsonArray modules = new JsonArray();
        modules.add("pinned_conversations");
        modules.add("recent_conversations");
        JsonObject commsHub = new JsonObject();
        commsHub.add("modules", modules);
        server.login.sessionSettings.add("commsHubConfig", commsHub);
        return LoginStartTest.logIn(server, msisdn);
    }

    private MainActivity chatsTab() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .setAction("com.elrefen.messenger.ACTION_START_FROM_CONVERSATIONS")).setup().get();
    }

    static void shownTexts(View view, List<String> into) {
        if (view instanceof android.widget.TextView && view.isShown()) {
            into.add(((android.widget.TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            shownTexts(((android.view.ViewGroup) view).getChildAt(i), into);
        }
    }
}
