package com.elrefen.messenger.conversations.groupchat.creatorpreview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.XmppEvent;
import com.squareup.otto.Subscribe;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.ContactFilterOptions;
import unnamed.DatabaseNames;

/** The summary of a group being created (its title and chosen members), as the app component builds it. */
@RunWith(RobolectricTestRunner.class)
public class GroupCreatorPreviewActivityTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** A member's remove button takes it out of the group being created; Create asks the chat to create the group with the title and the members left. */
    @Test
    public void aRemovedMemberLeavesTheGroupAndCreateAsksTheChatForTheGroup() throws InterruptedException {
        GroupCreatorPreviewActivity activity = openSummary("Climbing", "u-ana", "u-bruno");
        LinearLayout members = activity.findViewById(R.id.group_profile_participants);
        assertEquals("Climbing", activity.getTitle().toString());
        assertEquals(3, members.getChildCount());
        // The members come in the loaded set's order (ParticipantSetLoader's HashSet), not the ids' order.
        int bruno = row(members, 1).startsWith("Bruno") ? 1 : 2;
        assertTrue(row(members, bruno).startsWith("Bruno"));

        members.getChildAt(bruno).findViewById(R.id.iv_remove_participant).performClick();
        assertEquals(2, members.getChildCount());
        assertTrue(row(members, 1).startsWith("Ana"));

        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem create = menu.findItem(R.id.action_create_group_create);
        assertTrue(create.isVisible() && create.isEnabled());
        XmppAction.CreateRoom asked = create(activity);

        assertTrue(asked instanceof XmppAction.CreateVanillaRoom);
        assertEquals("Climbing", asked.subject);
        assertEquals(List.of("u-ana"), asked.participants);
    }

    /** The chat server's refusal, told under the creation's id, ends the creation: the screen says the group could not be created. */
    @Test
    public void aRefusedCreationSaysTheGroupCouldNotBeCreated() throws InterruptedException {
        GroupCreatorPreviewActivity activity = openSummary("Climbing", "u-ana");
        XmppAction.CreateRoom asked = create(activity);

        // As the XMPP stack's rooms answer a refused creation request (MucRoom.onCreated).
        app.getAppComponent().chatScreens.get().chatBusProvider.get().onItemSelected(
                new XmppEvent.GroupCreated(asked.creationId, XmppEvent.GroupCreated.ErrorType.UnknownError));
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && ShadowToast.getLatestToast() == null; ) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(activity.getString(R.string.group_creation_error), ShadowToast.getTextOfLatestToast());
    }

    /** Contacts picked from the add row (the picker's ids handed to the summary) show as member rows, beside the members already there. */
    @Test
    public void pickedContactsHandedToTheSummaryShowAsMemberRows() throws InterruptedException {
        GroupCreatorPreviewActivity activity = openSummary("Climbing", "u-ana");
        LinearLayout members = activity.findViewById(R.id.group_profile_participants);
        assertEquals(2, members.getChildCount());

        activity.onContactsSelected(List.of("u-bruno"));
        List<String> rows = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && rows.size() < 2; ) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            rows.clear();
            for (int row = 1; row < members.getChildCount(); row++) {
                rows.add(row(members, row));
            }
        }

        assertEquals(3, members.getChildCount());
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> row.startsWith("Ana")));
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> row.startsWith("Bruno")));
    }

    /** The name on a member row. */
    private static String row(LinearLayout members, int row) {
        return ((TextView) members.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    private GroupCreatorPreviewActivity openSummary(String title, String... memberIds) throws InterruptedException {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().enableStorages("34600000001");
        component.chatScreens.get().contactsCacheProvider.get().search("", new ContactFilterOptions.Builder().build());
        addContact("1", "Ana", "34600000002", "u-ana");
        addContact("2", "Bruno", "34600000003", "u-bruno");
        GroupCreatorPreviewActivity activity = Robolectric.buildActivity(GroupCreatorPreviewActivity.class,
                GroupCreatorPreviewActivity.createIntent(app, title, new ArrayList<>(List.of(memberIds)))).setup().get();
        LinearLayout members = activity.findViewById(R.id.group_profile_participants);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && members.getChildCount() < memberIds.length + 1; ) {
            Thread.sleep(20);
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }
        return activity;
    }

    /** Taps Create; what the chat is asked to do (the create request on the chat's bus). */
    private XmppAction.CreateRoom create(GroupCreatorPreviewActivity activity) throws InterruptedException {
        AtomicReference<XmppAction.CreateRoom> asked = new AtomicReference<>();
        app.getAppComponent().chatScreens.get().chatBusProvider.get().onItemAdded(new Object() {
            @Subscribe
            public void createRoom(XmppAction.CreateRoom action) {
                asked.set(action);
            }
        });
        shadowOf(activity).clickMenuItem(R.id.action_create_group_create);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && asked.get() == null; ) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(asked.get());
        return asked.get();
    }

    private void addContact(String localId, String name, String msisdn, String userId) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(DatabaseNames.getDatabaseName("34600000001")).getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues contact = new ContentValues();
        contact.put("local_id", localId);
        contact.put("first_name", name);
        contact.put("normalized_full_name", name.toLowerCase());
        contact.put("visible", true);
        ContentValues phone = new ContentValues();
        phone.put("contact_id", db.insert("contacts", null, contact));
        phone.put("raw_value", msisdn.substring(2));
        phone.put("msisdn", msisdn);
        phone.put("user_id", userId);
        phone.put("type", 2);
        db.insert("contacts_phones", null, phone);
    }
}
