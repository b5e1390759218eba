package com.elrefen.messenger.conversations.groupchat.profile;

import static com.elrefen.messenger.ContactsSyncTest.texts;
import static com.elrefen.messenger.LoginStartTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import appserver.AppServer;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.api.GroupTypeDTO;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.contactpicker.view.ContactPickerActivity;
import com.elrefen.messenger.conversations.groupchat.action.OpenGroupProfileActionData;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.GroupProfileDetailFragment;
import com.elrefen.xmpp.XmppAction;
import com.squareup.otto.Subscribe;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.muc.ElrefenMUC;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.messenger.albums.ui.PhotoViewActivity;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.ChatAvatarStyle;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;
import unnamed.ConnectionState;
import unnamed.OpenPhotoViewAction;
import unnamed.ContactFilterOptions;
import unnamed.ConversationTarget;
import unnamed.DatabaseNames;

/** The group chat's profile, opened for a group the chat session's store holds, as the app component builds it. */
@RunWith(RobolectricTestRunner.class)
public class GroupProfileActivityTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** The profile shows the group's subject and, under the row that adds members, its members by name. */
    @Test
    public void aGroupsProfileShowsItsSubjectAndMembers() throws InterruptedException {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().enableStorages("34600000001");
        component.chatScreens.get().contactsCacheProvider.get().search("", new ContactFilterOptions.Builder().build());
        addContact("1", "Ana", "34600000002", "u-ana");
        addContact("2", "Bruno", "34600000003", "u-bruno");
        ConversationId id = new ConversationId("1_abc_def");
        GroupConversation group = component.chatScreens.get().chatDataManagerProvider.get().createGroupConversation(
                new GroupData(id, Jid.forXmpp("1abcdef", "chat.example"), "Climbing", false, false, null, 0L,
                        Collections.<GroupConversation.Participant>emptyList(), false, true, GroupTypeDTO.VANILLA));
        group.addParticipant(new GroupConversation.Participant("u-ana", ElrefenMUC.Affiliation.member));
        group.addParticipant(new GroupConversation.Participant("u-bruno", ElrefenMUC.Affiliation.member));

        GroupProfileActivity activity = Robolectric.buildActivity(GroupProfileActivity.class,
                GroupProfileActivity.createIntent(app, new OpenGroupProfileActionData(id, "Climbing"))).setup().get();
        LinearLayout members = activity.findViewById(R.id.group_profile_participants);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && members.getChildCount() == 0; ) {
            Thread.sleep(20);
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }

        assertEquals("Climbing", ((EditText) activity.findViewById(R.id.group_profile_title)).getText().toString());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < members.getChildCount(); i++) {
            // The add row is a plain text; a member's row shows its name in tv_title.
            View row = members.getChildAt(i) instanceof TextView ? members.getChildAt(i) : members.getChildAt(i).findViewById(R.id.tv_title);
            rows.add(((TextView) row).getText().toString());
        }
        assertEquals(3, rows.size());
        assertEquals(activity.getString(R.string.group_profile_add_participants), rows.get(0));
        assertTrue(rows.toString(), rows.get(1).startsWith("Ana") && rows.get(2).startsWith("Bruno"));
    }

    /** The group's owner takes a member out: a tap on the member's row, then "Remove from group", bans the member from the room. */
    @Test
    public void theOwnerRemovesAMemberFromTheGroup() throws InterruptedException {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().enableStorages("34600000001");
        component.chatScreens.get().contactsCacheProvider.get().search("", new ContactFilterOptions.Builder().build());
        addContact("1", "Ana", "34600000002", "u-ana");
        addContact("2", "Bruno", "34600000003", "u-bruno");
        ConversationId id = new ConversationId("1_abc_ban");
        GroupConversation group = component.chatScreens.get().chatDataManagerProvider.get().createGroupConversation(
                new GroupData(id, Jid.forXmpp("1abcban", "chat.example"), "Climbing", false, false, null, 0L,
                        Collections.<GroupConversation.Participant>emptyList(), false, true, GroupTypeDTO.VANILLA));
        group.addParticipant(new GroupConversation.Participant("u-ana", ElrefenMUC.Affiliation.member));
        group.addParticipant(new GroupConversation.Participant("u-bruno", ElrefenMUC.Affiliation.member));
        group.isOwner = true;
        // The chat is logged in, as the XMPP stack tells the chat's state once it is.
        component.chatScreens.get().chatStateProvider.get().addListener(new ConnectionState() {
            @Override public boolean isUsable() { return true; }
            @Override public boolean isAlive() { return true; }
            @Override public boolean isConnected() { return true; }
        });
        AtomicReference<XmppAction.BanFromRoom> asked = new AtomicReference<>();
        component.chatScreens.get().chatBusProvider.get().onItemAdded(new Object() {
            @Subscribe
            public void banFromRoom(XmppAction.BanFromRoom action) {
                asked.set(action);
            }
        });

        GroupProfileActivity activity = Robolectric.buildActivity(GroupProfileActivity.class,
                GroupProfileActivity.createIntent(app, new OpenGroupProfileActionData(id, "Climbing"))).setup().get();
        LinearLayout members = activity.findViewById(R.id.group_profile_participants);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && members.getChildCount() < 3; ) {
            Thread.sleep(20);
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }
        members.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        View option = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.groupchat_participant_ban_text));
        while (!option.hasOnClickListeners()) {
            option = (View) option.getParent();
        }
        option.performClick();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && asked.get() == null; ) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }

        assertNotNull(asked.get());
        assertEquals("u-bruno", asked.get().user);
        assertEquals(group.jid, asked.get().jid);
    }

    /**
     * The group's add row opens the contact picker for the group (its members left out); the contact picked there
     * is invited to the group's room.
     */
    @Test
    public void aContactPickedFromTheAddRowIsInvitedToTheGroup() throws InterruptedException {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().enableStorages("34600000001");
        component.chatScreens.get().contactsCacheProvider.get().search("", new ContactFilterOptions.Builder().build());
        addContact("1", "Ana", "34600000002", "u-ana");
        addContact("2", "Bruno", "34600000003", "u-bruno");
        ConversationId id = new ConversationId("1_abc_add");
        GroupConversation group = component.chatScreens.get().chatDataManagerProvider.get().createGroupConversation(
                new GroupData(id, Jid.forXmpp("1abcadd", "chat.example"), "Climbing", false, false, null, 0L,
                        Collections.<GroupConversation.Participant>emptyList(), false, true, GroupTypeDTO.VANILLA));
        group.addParticipant(new GroupConversation.Participant("u-ana", ElrefenMUC.Affiliation.member));
        group.isOwner = true;
        component.chatScreens.get().chatStateProvider.get().addListener(new ConnectionState() {
            @Override public boolean isUsable() { return true; }
            @Override public boolean isAlive() { return true; }
            @Override public boolean isConnected() { return true; }
        });
        AtomicReference<XmppAction.InviteToRoom> asked = new AtomicReference<>();
        component.chatScreens.get().chatBusProvider.get().onItemAdded(new Object() {
            @Subscribe
            public void inviteToRoom(XmppAction.InviteToRoom action) {
                asked.set(action);
            }
        });

        GroupProfileActivity activity = Robolectric.buildActivity(GroupProfileActivity.class,
                GroupProfileActivity.createIntent(app, new OpenGroupProfileActionData(id, "Climbing"))).setup().get();
        LinearLayout members = activity.findViewById(R.id.group_profile_participants);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && members.getChildCount() < 2; ) {
            Thread.sleep(20);
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }
        members.getChildAt(0).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9, opened.requestCode);
        ContactPickerActivity picker = Robolectric.buildActivity(ContactPickerActivity.class, opened.intent).setup().get();
        RecyclerView list = picker.findViewById(android.R.id.list);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && !texts(list, new ArrayList<>()).contains("Bruno "); ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Ana is already a member: the picker leaves her out.
        assertFalse(texts(list, new ArrayList<>()).toString(), texts(list, new ArrayList<>()).contains("Ana "));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains("Bruno ")) {
                list.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        ((Button) picker.findViewById(R.id.contact_picker_next)).performClick();
        shadowOf(activity).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && asked.get() == null; ) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }

        assertNotNull(asked.get());
        assertEquals(group.jid, asked.get().jid);
        assertEquals(1, asked.get().users.size());
        assertEquals(ConversationId.ofUserId("u-bruno").toJid(), asked.get().users.get(0));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A new picture for the group (as the cover's chooser hands it on) is uploaded to the API as the group's avatar. */
    @Test
    public void aNewGroupPictureIsUploadedAsTheGroupsAvatar() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = logIn(server, "+34600000001");
            ConversationId id = new ConversationId("1_abc_pic");
            component.chatScreens.get().chatDataManagerProvider.get().createGroupConversation(
                    new GroupData(id, Jid.forXmpp("1abcpic", "chat.example"), "Climbing", false, false, null, 0L,
                            Collections.<GroupConversation.Participant>emptyList(), false, true, GroupTypeDTO.VANILLA));
            GroupProfileActivity activity = Robolectric.buildActivity(GroupProfileActivity.class,
                    GroupProfileActivity.createIntent(app, new OpenGroupProfileActionData(id, "Climbing"))).setup().get();
            LinearLayout members = activity.findViewById(R.id.group_profile_participants);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && members.getChildCount() == 0; ) {
                Thread.sleep(20);
                ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            }

            GroupProfileDetailFragment details = (GroupProfileDetailFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.group_profile_fragment);
            details.presenter.setChatInfo(new ConversationTarget(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && server.chat.avatarOf(id.toString()) == null; ) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }

            assertNotNull(server.chat.avatarOf(id.toString()));
        }
    }

    /** A group that the API lists but the device doesn't hold yet opens with the API's subject. */
    @Test
    public void aGroupOnlyTheApiListsOpensWithItsSubject() throws Exception {
        try (AppServer server = AppServer.start()) {
            logIn(server, "+34600000001");
            ConversationId id = new ConversationId("1_abc_api");
            server.method("Chat", "getGroups", true, call -> {
                JsonObject group = new JsonObject();
                group.addProperty("conversationId", id.toString());
                group.addProperty("jid", "1abcapi@chat.example");
                group.addProperty("name", "Climbing");
                JsonArray groups = new JsonArray();
                groups.add(group);
                JsonObject result = new JsonObject();
                result.add("groups", groups);
                return result;
            });
            GroupProfileActivity activity = Robolectric.buildActivity(GroupProfileActivity.class,
                    GroupProfileActivity.createIntent(app, new OpenGroupProfileActionData(id, null))).setup().get();
            EditText title = activity.findViewById(R.id.group_profile_title);
            for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end
                    && !"Climbing".equals(title.getText().toString()); ) {
                Thread.sleep(20);
                ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            }

            assertEquals("Climbing", title.getText().toString());
        }
    }

    /** A tap on the group's photo opens it in the photo viewer; a group without one opens nothing. */
    @Test
    public void aTapOnTheGroupsPhotoOpensIt() throws Exception {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().enableStorages("34600000001");
        ConversationId id = new ConversationId("1_abc_pho");
        GroupConversation group = component.chatScreens.get().chatDataManagerProvider.get().createGroupConversation(
                new GroupData(id, Jid.forXmpp("1abcpho", "chat.example"), "Climbing", false, false, null, 0L,
                        Collections.<GroupConversation.Participant>emptyList(), false, true, GroupTypeDTO.VANILLA));
        ConversationId bare = new ConversationId("1_abc_bar");
        component.chatScreens.get().chatDataManagerProvider.get().createGroupConversation(
                new GroupData(bare, Jid.forXmpp("1abcbar", "chat.example"), "Hiking", false, false, null, 0L,
                        Collections.<GroupConversation.Participant>emptyList(), false, true, GroupTypeDTO.VANILLA));
        File photo = new File(app.getCacheDir(), "group_photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        group.setAvatar(ChatAvatar.create(new GroupAvatarRenderInfo("k1", photo.getPath(), null,
                AvatarPlaceholder.fromGroup("Climbing", false), ChatAvatarStyle.ROUNDED)));

        GroupProfileActivity activity = openAndTapThePhoto(id, "Climbing");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), opened.getComponent().getClassName());
        OpenPhotoViewActionData data = (OpenPhotoViewActionData) opened.getSerializableExtra(OpenPhotoViewAction.EXTRA_PHOTO_DATA);
        assertEquals(photo.getPath(), data.content.getPhoto().getUrl(MomentPhoto.PhotoSizes.ORIGINAL));

        ShadowActivity other = shadowOf(openAndTapThePhoto(bare, "Hiking"));
        for (Intent next = other.getNextStartedActivity(); next != null; next = other.getNextStartedActivity()) {
            assertFalse(PhotoViewActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    private GroupProfileActivity openAndTapThePhoto(ConversationId id, String title) throws InterruptedException {
        GroupProfileActivity activity = Robolectric.buildActivity(GroupProfileActivity.class,
                GroupProfileActivity.createIntent(app, new OpenGroupProfileActionData(id, title))).setup().get();
        GroupProfileDetailFragment details = (GroupProfileDetailFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.group_profile_fragment);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && details.coverPresenter.groupAvatarRenderInfo == null; ) {
            Thread.sleep(20);
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }
        activity.findViewById(R.id.group_profile_avatar).performClick();
        return activity;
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
