package com.elrefen.messenger.settingsdetail.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat's status screen, as the app component builds it. */
@RunWith(RobolectricTestRunner.class)
public class ChatStatusActivityTest {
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

    /**
     * The chat's lifecycle, started with the app, shows its state: the chat is not connected and nothing is counted yet;
     * the app's coming to the front (the broadcast its init listens to) enabled the chat to connect.
     */
    @Test
    public void showsTheChatLifecyclesStateOnceTheAppIsInFront() {
        LocalBroadcastManager.getInstance(app).sendBroadcast(
                new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
        shadowOf(Looper.getMainLooper()).idle();

        ChatStatusActivity activity = Robolectric.buildActivity(ChatStatusActivity.class,
                new Intent(app, ChatStatusActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.chat_status_list);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            texts(adapter.getView(i, null, list), rows);
        }
        assertEquals("ChatConnectionStatus: : NOT CONNECTED", rows.get(0));
        assertTrue(rows.contains("Sent messages: 0"));
        assertTrue(rows.contains("Connect enabled: true"));
    }
}
