package com.elrefen.messenger;

import static com.elrefen.messenger.ContactsSyncTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.startflow.ui.adapter.StartFlowPickerType;
import com.elrefen.messenger.conversations.startflow.ui.view.StartFlowActivity;
import com.elrefen.messenger.conversations.groupchat.ui.activity.GroupCreatorActivity;
import com.elrefen.messenger.contactpicker.view.ContactPickerActivity;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.GroupCreatorPreviewActivity;
import com.elrefen.messenger.shareinchat.forwardmessage.model.ForwardMessageData;
import com.elrefen.messenger.shareinchat.forwardmessage.view.ForwardMessageActivity;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.chat.conversation.ConversationId;
import androidx.appcompat.widget.Toolbar;
import org.robolectric.android.controller.ActivityController;

import android.view.MenuItem;
import androidx.appcompat.widget.SearchView;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AndroidAccountSessionManager;
import unnamed.ContactSearchContentExtractor;
import unnamed.ContactsSearchDao;
import unnamed.Database;
import unnamed.AppContext;
import unnamed.CallConfigAccessor;
import unnamed.Configuration;
import unnamed.Credentials;

/** The chat part's screens, as the app component builds them for a signed-in account: each shows its title. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** A signed-in account, as the login leaves it: the active account, its tokens and the system account. */
    @Before
    public void signIn() {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().setPendingAccount("34600000001");
        Credentials credentials = new Credentials();
        credentials.user = "34600000001";
        credentials.accessToken = "access";
        credentials.refreshToken = "refresh";
        component.credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount("34600000001");
    }

    private List<String> shown(Class<? extends Activity> screen) {
        return shown(screen, new Intent(app, screen));
    }

    private List<String> shown(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper();
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** A phone-book contact as the contacts sync stores it: its row of "contacts" and its phone, in the account's database. */
    private void storeContact(String localId, String first, String last, String rawNumber) {
        app.getAppComponent().accountManagerProvider.get().enableStorages("34600000001");
        SQLiteDatabase db = app.getAppComponent().onboardingScreens.get().databaseHelperProvider.get()
                .getOpenHelper().getWritableDatabase();
        ContentValues contact = new ContentValues();
        contact.put("local_id", localId);
        contact.put("first_name", first);
        contact.put("last_name", last);
        contact.put("normalized_full_name", (first + " " + last).toLowerCase());
        contact.put("normalized_phones", rawNumber);
        // The search text as ContactOrmLiteStorage indexes the name: each run of its words from one on, lowercased.
        StringBuilder index = new StringBuilder();
        ContactSearchContentExtractor.appendSuffixes(index, (first + "  " + last + " ").split(" "));
        contact.put("data_for_index", index.toString().toLowerCase().trim());
        contact.put("visible", true);
        long id = db.insert("contacts", null, contact);
        ContentValues phone = new ContentValues();
        phone.put("contact_id", id);
        phone.put("raw_value", rawNumber);
        phone.put("stripped_raw_value", rawNumber);
        phone.put("msisdn", "34" + rawNumber);
        phone.put("is_primary", true);
        db.insert("contacts_phones", null, phone);
    }

    /** Starting a conversation lists the phone book's contacts that the contacts store holds, by name. */
    @Test
    public void startConversationListsTheStoredContacts() {
        storeContact("7", "Marta", "Soler", "600000002");
        storeContact("3", "Ana", "Ruiz", "600000003");
        List<String> texts = shown(StartFlowActivity.class,
                StartFlowActivity.getLaunchIntent(app, StartFlowPickerType.START_CONVERSATION));
        assertTrue(texts.toString(), texts.indexOf("Ana Ruiz") >= 0);
        assertTrue(texts.toString(), texts.indexOf("Ana Ruiz") < texts.indexOf("Marta Soler"));
    }

    /** A tap on a contact of the start flow opens the conversation with the contact's primary number. */
    @Test
    public void startConversationOpensTheTappedContactsConversation() throws InterruptedException {
        storeContact("3", "Ana", "Ruiz", "+34600000003");
        Activity activity = Robolectric.buildActivity(StartFlowActivity.class,
                StartFlowActivity.getLaunchIntent(app, StartFlowPickerType.START_CONVERSATION)).setup().get();
        RecyclerView list = activity.findViewById(android.R.id.list);
        View row = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && row == null; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i), new ArrayList<>()).contains("Ana Ruiz")) {
                    row = list.getChildAt(i);
                }
            }
        }
        row.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ConversationId.fromRaw("6_34600000003"), started.getSerializableExtra("extra_chat_conversation_id"));
    }

    /**
     * With no contacts to list, the start of a new conversation shows the phone book's empty case (EmptyCaseFragment
     * in the new-chat style, its presenter's title and text) in the list's place.
     */
    @Test
    public void startConversationWithNoContactsShowsThePhoneBookEmptyCase() throws InterruptedException {
        app.getAppComponent().accountManagerProvider.get().enableStorages("34600000001");
        Activity activity = Robolectric.buildActivity(StartFlowActivity.class,
                StartFlowActivity.getLaunchIntent(app, StartFlowPickerType.START_CONVERSATION)).setup().get();
        String title = app.getString(R.string.conversation_list_no_phonebook_empty_case_title);
        List<String> texts = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !texts.contains(title); ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            texts = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.conversation_list_empty_case_no_phonebook_description)));
    }

    /**
     * A message's forward action (ForwardMessageActionCommand) opens the forward screen; with no stored conversation
     * to list, its search empty case (EmptyCaseFragment2) shows its title and text.
     */
    @Test
    public void forwardingWithNoStoredConversationShowsTheSearchEmptyCase() throws InterruptedException {
        app.getAppComponent().accountManagerProvider.get().enableStorages("34600000001");
        Activity activity = Robolectric.buildActivity(ForwardMessageActivity.class, ForwardMessageActivity.createIntent(app,
                new ForwardMessageData(ConversationId.ofUserId("someone"), List.of("m1")))).setup().get();
        String title = app.getString(R.string.conversations_search_empty_case_title);
        List<String> texts = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !texts.contains(title); ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            texts = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.conversations_search_empty_case_explanation)));
    }

    /**
     * The gallery hides its accept action in onCreate while nothing is selected; BaseActivity injects again
     * on resume, and the screen keeps that menu state.
     */
    @Test
    public void theGalleryKeepsItsMenuStateAcrossAResume() {
        ActivityController<GalleryActivity> gallery = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(app, GalleryActivity.class)
                        .putExtra("extra_selection_mode", GalleryActivity.Mode.SINGLE_PHOTO)).setup();
        gallery.pause().resume();
        gallery.get().invalidateOptionsMenu();
        ShadowLooper.idleMainLooper();
        Toolbar toolbar = gallery.get().findViewById(R.id.action_bar);
        assertFalse(toolbar.getMenu().findItem(R.id.action_accept).isVisible());
    }

    /** Typing in the start flow's search lists the stored contacts whose names it begins, once the contacts sync indexed them. */
    @Test
    public void startConversationSearchFindsAStoredContactByName() throws InterruptedException {
        storeContact("7", "Marta", "Soler", "600000002");
        storeContact("3", "Ana", "Ruiz", "600000003");
        OnboardingScreens onboarding = app.getAppComponent().onboardingScreens.get();
        CareScreens care = app.getAppComponent().careScreens.get();
        new ContactsSearchDao(new Database(), () -> null, onboarding.databaseHelperProvider.get(),
                care.databaseContextProvider.get(), onboarding.storageChangeNotifierProvider.get(),
                care.storagesLockStatusProvider.get()).rebuildFtsIndex();
        Activity activity = Robolectric.buildActivity(StartFlowActivity.class,
                StartFlowActivity.getLaunchIntent(app, StartFlowPickerType.START_CONVERSATION)).setup().get();
        ShadowLooper.idleMainLooper();
        Toolbar toolbar = find(activity.getWindow().getDecorView(), Toolbar.class);
        MenuItem search = toolbar.getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("sol", false);
        // The typed term goes out after the debouncer's delay; the search runs on a job thread and posts its rows back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> texts = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && texts.contains("Ana Ruiz"); ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            texts = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains("Marta Soler"));
        assertFalse(texts.toString(), texts.contains("Ana Ruiz"));
    }

    /** A start flow search that finds no contact shows the contacts search empty case (EmptyCaseFragment2). */
    @Test
    public void startConversationSearchWithNoMatchShowsTheSearchEmptyCase() throws InterruptedException {
        storeContact("7", "Marta", "Soler", "600000002");
        Activity activity = Robolectric.buildActivity(StartFlowActivity.class,
                StartFlowActivity.getLaunchIntent(app, StartFlowPickerType.START_CONVERSATION)).setup().get();
        ShadowLooper.idleMainLooper();
        MenuItem search = find(activity.getWindow().getDecorView(), Toolbar.class).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("zzz", false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String title = app.getString(R.string.cloud_contacts_search_empty_case_title);
        List<String> texts = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !texts.contains(title); ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            texts = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.cloud_contacts_search_empty_case_explanation)));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The new group's steps (GroupCreationFlow): its name (Next only while it is not blank), its members from the
     * contact picker, then the summary that creates it with both.
     */
    @Test
    public void groupCreatorTakesTheNameThenTheMembersToTheSummary() {
        GroupCreatorActivity activity = Robolectric.buildActivity(GroupCreatorActivity.class,
                GroupCreatorActivity.createIntent(app)).setup().get();
        ShadowLooper.idleMainLooper();
        TextView name = activity.findViewById(R.id.et_group_name);
        Toolbar toolbar = activity.findViewById(R.id.action_bar);
        name.setText("   ");
        ShadowLooper.idleMainLooper();
        assertFalse(toolbar.getMenu().findItem(R.id.action_next).isVisible());
        name.setText("Climbing");
        ShadowLooper.idleMainLooper();
        assertTrue(toolbar.getMenu().findItem(R.id.action_next).isVisible());

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_next));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ContactPickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("selection", new ArrayList<>(List.of("u-ana"))));
        Intent summary = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupCreatorPreviewActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("Climbing", summary.getStringExtra("group_creation_title"));
        assertEquals(List.of("u-ana"), summary.getStringArrayListExtra("group_creation_participants"));
        assertTrue(activity.isFinishing());
    }

    /** The app's settings (ConversationSource): the call quality test reads the configuration last set, at once. */
    @Test
    public void theCallQualityTestReadsTheConfigurationTheAppWasLastGiven() {
        AppContext settings = app.getAppComponent().appContext();
        CallConfigAccessor calls = new CallConfigAccessor(settings);
        assertEquals(0, calls.getWindowSize());
        Configuration fetched = new Configuration();
        fetched.callSettings.windowSize = 30;
        settings.setConfiguration(fetched);
        assertEquals(30, calls.getWindowSize());
    }
}
