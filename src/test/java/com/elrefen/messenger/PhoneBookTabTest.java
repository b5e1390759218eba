package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.telcoprofile.view.TelcoProfileActivity;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import unnamed.AbstractTelcoProfileBinding;
import unnamed.ChannelListenerAdder;
import unnamed.ChatSession;
import unnamed.ContactsCache;
import unnamed.ContactsPermissions;
import unnamed.PhoneBookFragment;

/** The phone book tab, where the main screen shows it, over the contacts the sync stored. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBookTabTest {
    static List<String> texts(View view, int id, List<String> into) {
        if (view instanceof TextView && view.getId() == id && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
        return into;
    }

    static List<String> names(View window) {
        List<String> names = new ArrayList<>();
        for (String text : texts(window, R.id.name, new ArrayList<>())) {
            names.add(text.trim());
        }
        return names;
    }

    /** The phone book tab lists the contacts the login's sync stored. */
    @Test
    public void theContactsListShowsTheStoredContacts() throws Exception {
        try (AppServer server = AppServer.start()) {
            MainActivity activity = phoneBookTab(server);

            View window = activity.getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> names(window).equals(List.of("Ana", "Bob")));
            PhoneBookFragment phoneBook = (PhoneBookFragment) activity.getSupportFragmentManager().findFragmentByTag("CONTACTS");
            assertEquals(phoneBook.contactsFragment, phoneBook.getChildFragmentManager().findFragmentById(R.id.phonebook_screen_container));
        }
    }

    /** The toolbar's search (the contacts list's menu): a typed term narrows the list to the matching contacts. */
    @Test
    public void typingAQueryNarrowsTheList() throws Exception {
        try (AppServer server = AppServer.start()) {
            MainActivity activity = phoneBookTab(server);
            View window = activity.getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> names(window).equals(List.of("Ana", "Bob")));

            MenuItem search = ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu().findItem(R.id.action_search);
            assertTrue(search.expandActionView());
            ((SearchView) search.getActionView()).setQuery("an", false);
            CreateTicketActivityTest.await(() -> names(window).equals(List.of("Ana")));
        }
    }

    /** A term that matches no contact, after one that matched Ana, leaves no contact on the list. */
    @Test
    public void aQueryMatchingNobodyEmptiesTheList() throws Exception {
        try (AppServer server = AppServer.start()) {
            MainActivity activity = phoneBookTab(server);
            View window = activity.getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> names(window).equals(List.of("Ana", "Bob")));

            MenuItem search = ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu().findItem(R.id.action_search);
            assertTrue(search.expandActionView());
            ((SearchView) search.getActionView()).setQuery("an", false);
            CreateTicketActivityTest.await(() -> names(window).equals(List.of("Ana")));
            ((SearchView) search.getActionView()).setQuery("zq", false);
            CreateTicketActivityTest.await(() -> names(window).isEmpty());
        }
    }

    /**
     * A tap on a contact's row opens that contact's profile (the telco profile screen, for result), which shows the
     * contact's name.
     */
    @Test
    public void aTappedContactOpensItsProfile() throws Exception {
        try (AppServer server = AppServer.start()) {
            MainActivity activity = phoneBookTab(server);
            View window = activity.getWindow().getDecorView();
            CreateTicketActivityTest.await(() -> names(window).equals(List.of("Ana", "Bob")));
            PhoneBookFragment phoneBook = (PhoneBookFragment) activity.getSupportFragmentManager().findFragmentByTag("CONTACTS");
            RecyclerView list = phoneBook.contactsFragment.getView().findViewById(android.R.id.list);
            View ana = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (names(list.getChildAt(i)).equals(List.of("Ana"))) {
                    ana = list.getChildAt(i);
                }
            }
            float x = ana.getLeft() + 1;
            float y = ana.getTop() + 1;
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));

            Intent profile = shadowOf(activity).getNextStartedActivity();
            assertEquals(TelcoProfileActivity.class.getName(), profile.getComponent().getClassName());
            TelcoProfileActivity screen = Robolectric.buildActivity(TelcoProfileActivity.class, profile).setup().get();
            AbstractTelcoProfileBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
            CreateTicketActivityTest.await(() -> binding.phoneBinding.titleView.getText().toString().equals("Ana "));
        }
    }

    /**
     * Signed in on a line with IP comms: the login's sync stores the device's contacts (Ana, Bob) and uploads the
     * phone book (the server keeps it); the main screen shows the phone book tab (setSectionTitle: the tab is not
     * among the app's sections).
     */
    private static MainActivity phoneBookTab(AppServer server) throws Exception {
        contactsSynced(server);
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        activity.setSectionTitle(Section.CONTACTS, R.string.cloud_contact_phonebook_title);
        return activity;
    }

    /** Signed in on a line with IP comms, once the login's sync has stored the device's contacts (Ana, Bob). */
    public static void contactsSynced(AppServer server) throws Exception {
        ContactsSyncTest.DeviceContacts.phones.clear();
        ContactsSyncTest.DeviceContacts.phones.add(new Object[] {1L, "Ana", 0, "+5491112345678", null, 2, 1, 0, 1, "com.google"});
        ContactsSyncTest.DeviceContacts.phones.add(new Object[] {2L, "Bob", 0, "+5491187654321", null, 2, 1, 0, 1, "com.google"});
        Robolectric.setupContentProvider(ContactsSyncTest.DeviceContacts.class, ContactsContract.AUTHORITY);
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(ContactsPermissions.CONTACTS_PERMISSIONS);
        // The session's own line has IP comms.
        JsonObject ipComms = new JsonObject();
        ipComms.addProperty("valid", true);
        ipComms.addProperty("userStatus", "enabled");
        ipComms.addProperty("otherStatus", "disabled");
        server.login.sessionSettings.add("ipComms", ipComms);
        app.getAppComponent().mainScreens.get().chatSessionProvider = () -> (ChatSession) Proxy.newProxyInstance(
                ChatSession.class.getClassLoader(), new Class<?>[] {ChatSession.class}, (proxy, method, args) ->
                        method.getReturnType() == boolean.class ? false : null);
        MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550042");
        ContactsCache contacts = component.chatScreens.get().contactsCacheProvider.get();
        List<ContactsSyncState> states = new CopyOnWriteArrayList<>();
        new ChannelListenerAdder(contacts).onResult(states::add);
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
        // The login's sync stores the device's contacts and uploads the phone book, which the server keeps.
        CreateTicketActivityTest.await(() -> states.stream().anyMatch(state ->
                state.state == ContactsSyncState.State.FINISHED_WITH_CONTACTS && !state.hasChanges()));
    }
}
