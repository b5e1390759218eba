package com.elrefen.messenger.cacheviewer.view;

import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ContactFilterOptions;
import unnamed.DatabaseNames;

/** The conversations cache screen, as the app component builds it. */
@RunWith(RobolectricTestRunner.class)
public class CacheViewerActivityTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** A stored conversation is listed with its id, titled with the name of the phone book's contact for its number. */
    @Test
    public void listsTheStoredConversations() {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().enableStorages("34600000001");
        component.chatScreens.get().contactsCacheProvider.get().search("", new ContactFilterOptions.Builder().build());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                app.getDatabasePath(DatabaseNames.getDatabaseName("34600000001")).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues contact = new ContentValues();
        contact.put("local_id", "1");
        contact.put("first_name", "Ana");
        contact.put("normalized_full_name", "ana");
        contact.put("visible", true);
        ContentValues phone = new ContentValues();
        phone.put("contact_id", db.insert("contacts", null, contact));
        phone.put("raw_value", "34600000002");
        phone.put("msisdn", "34600000002");
        phone.put("type", 2);
        db.insert("contacts_phones", null, phone);
        component.chatScreens.get().chatDataManagerProvider.get()
                .createConversationWithParticipants(Jid.forMsisdn("34600000002", "xmpp.example"));

        CacheViewerActivity activity = Robolectric.buildActivity(CacheViewerActivity.class,
                new Intent(app, CacheViewerActivity.class)).setup().get();
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("6_34600000002"));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.trim().equals("Ana")));
    }
}
