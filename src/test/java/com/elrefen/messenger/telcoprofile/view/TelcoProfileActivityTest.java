package com.elrefen.messenger.telcoprofile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;
import com.elrefen.messenger.telcoprofile.domain.TelcoProfileId;

import appserver.AppServer;

import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AbstractTelcoProfileBinding;
import unnamed.AndroidAccountSessionManager;
import unnamed.ContactFilterOptions;
import unnamed.Credentials;
import unnamed.DatabaseNames;
import unnamed.MomentPhotoBinding;
import unnamed.MomentsAdapter;
import unnamed.MomentsBinding;
import unnamed.OpenTelcoProfileAction;
import unnamed.ProfileBinding;
import unnamed.ProfileFragment;
import unnamed.TelcoProfileStatisticsClient;

/** The telco profile as the app component builds it, opened the way the contacts list opens it. */
@RunWith(RobolectricTestRunner.class)
public class TelcoProfileActivityTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** A signed-in account with its phone book open, holding Ana's mobile. */
    private void signInWithAna() {
        signInWithAna(null);
    }

    /** As above; Ana's mobile belongs to the given user of the app (none: null). */
    private void signInWithAna(String userId) {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().setPendingAccount("34600000001");
        Credentials credentials = new Credentials();
        credentials.user = "34600000001";
        credentials.accessToken = "access";
        credentials.refreshToken = "refresh";
        component.credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount("34600000001");
        component.accountManagerProvider.get().enableStorages("34600000001");
        component.chatScreens.get().contactsCacheProvider.get().search("", new ContactFilterOptions.Builder().build());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(DatabaseNames.getDatabaseName("34600000001")).getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues contact = new ContentValues();
        contact.put("local_id", "1");
        contact.put("first_name", "Ana");
        contact.put("normalized_full_name", "ana");
        contact.put("visible", true);
        ContentValues phone = new ContentValues();
        phone.put("contact_id", db.insert("contacts", null, contact));
        phone.put("raw_value", "600000002");
        phone.put("msisdn", "34600000002");
        phone.put("type", 2);
        phone.put("user_id", userId);
        db.insert("contacts_phones", null, phone);
    }

    private static TelcoProfileActivity open(TelcoProfileId id) throws InterruptedException {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        OpenTelcoProfileAction action = new OpenTelcoProfileAction(app, new TelcoProfileStatisticsClient(
                app.getAppComponent().statisticsApiProvider.get()), OpenTelcoProfileActionProvider.Origin.CONTACT_LIST, id);
        TelcoProfileActivity activity = Robolectric.buildActivity(TelcoProfileActivity.class, action.createIntent()).setup().get();
        // The profile loads on the app's job executor; the phone's view binds on the next frame after it.
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && phoneView(activity).titleView.length() == 0; ) {
            Thread.sleep(20);
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }
        return activity;
    }

    private static MomentPhotoBinding phoneView(TelcoProfileActivity activity) {
        AbstractTelcoProfileBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        return binding.phoneBinding;
    }

    /**
     * A phone-book contact's profile (opened by its contact id) shows the contact's full name (first name, a space,
     * the rest) and its number on the phone's view.
     */
    @Test
    public void aContactsProfileShowsItsNameAndNumber() throws InterruptedException {
        signInWithAna();
        MomentPhotoBinding phone = phoneView(open(TelcoProfileId.ofContactId("1")));
        assertEquals("Ana ", phone.titleView.getText().toString());
        assertEquals("600000002", phone.nameView.getText().toString());
    }

    /** A number that nobody in the phone book holds gets a profile of the number alone: the number is its title. */
    @Test
    public void anUnknownNumbersProfileShowsTheNumber() throws InterruptedException {
        signInWithAna();
        TelcoProfileActivity activity = open(TelcoProfileId.ofUnknownMsisdn("34600000003"));
        assertEquals(1, activity.viewModel.items.size());
        assertEquals("+34 600 00 00 03", phoneView(activity).titleView.getText().toString());
    }

    /**
     * A number with no user of the app gets the invite tab (ProfileFragment) in the profile's tab host, its
     * placeholder naming the app.
     */
    @Test
    public void aNumberWithoutTheAppGetsTheInviteTab() throws InterruptedException {
        signInWithAna();
        TelcoProfileActivity activity = open(TelcoProfileId.ofUnknownMsisdn("34600000003"));
        assertEquals("This contact is not on Messenger yet", inviteTab(activity).title.getText().toString());
    }

    /** The invite tab's Invite opens the system's share chooser with the invitation and the link that the app's settings hold. */
    @Test
    public void theInviteTabsInviteSharesTheInvitation() throws InterruptedException {
        signInWithAna();
        app.getAppComponent().sharedPreferencesProvider.get().edit().putString("share_link", "https://invite.example/a").commit();
        TelcoProfileActivity activity = open(TelcoProfileId.ofUnknownMsisdn("34600000003"));
        ProfileBinding tab = inviteTab(activity);
        assertEquals("Invite", tab.subtitle.getText().toString());

        tab.subtitle.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Join me on Messenger https://invite.example/a",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Opened with no key, the profile can't load: it says so, and no phone's Chat button shows behind the dialog. */
    @Test
    public void withoutAKeyNoChatButtonShows() throws InterruptedException {
        signInWithAna();
        TelcoProfileActivity activity = Robolectric.buildActivity(TelcoProfileActivity.class).setup().get();
        CreateTicketActivityTest.await(() -> {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            return ShadowDialog.getLatestDialog() != null;
        });
        assertNotEquals(View.VISIBLE, phoneView(activity).actionButton.getVisibility());
    }

    /** The invite tab of a number with no user of the app (ProfileFragment's binding), once its title shows. */
    private static ProfileBinding inviteTab(TelcoProfileActivity activity) throws InterruptedException {
        ProfileBinding tab = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && (tab == null || tab.title.length() == 0); ) {
            Thread.sleep(20);
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            ProfileFragment fragment = (ProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tab_host);
            tab = fragment == null || fragment.getView() == null ? null : DataBindingUtil.getBinding(fragment.getView());
        }
        return tab;
    }

    /** A contact who uses the app gets the moments tab (MomentsListFragment, its list bound) in the tab host. */
    @Test
    public void aContactOnTheAppGetsTheMomentsTab() throws InterruptedException {
        signInWithAna("34600000002");
        TelcoProfileActivity activity = open(TelcoProfileId.ofContactId("1"));
        androidx.fragment.app.Fragment tab = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && (tab == null || tab.getView() == null); ) {
            Thread.sleep(20);
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            tab = activity.getSupportFragmentManager().findFragmentById(R.id.tab_host);
        }
        MomentsBinding moments = DataBindingUtil.getBinding(tab.getView());
        assertEquals(MomentsAdapter.class, moments.recyclerView.getAdapter().getClass());
    }

    /**
     * The moments tab lists the photos of the album of the conversation with the contact, as the API answers them
     * (the album's id for the conversation, then its first page).
     */
    @Test
    public void theMomentsTabListsThePhotosOfTheConversationsAlbum() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.albums.addPhoto("0_34600000002", "34600000002", "https://photos.example/1.jpg");
            server.albums.addPhoto("0_34600000002", "34600000001", "https://photos.example/2.jpg");
            signInWithAna("34600000002");
            CreateTicketActivityTest.signedIn(server, "34600000001");
            // The own user, as the user loader stores it from the account's users (the album is kept as its own).
            unnamed.ContactModel own = new unnamed.ContactModel(null);
            own.setUserId("34600000001");
            app.getAppComponent().appPreferencesProvider.get().updateOwnUser(own);
            TelcoProfileActivity activity = open(TelcoProfileId.ofContactId("1"));
            CreateTicketActivityTest.await(() -> {
                androidx.fragment.app.Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.tab_host);
                return tab != null && tab.getView() != null && ((MomentsBinding) DataBindingUtil.getBinding(tab.getView()))
                        .recyclerView.getAdapter().getItemCount() == 2;
            });
        }
    }
}
