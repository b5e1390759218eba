package com.elrefen.messenger.settings.ui.view;

import static com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import appserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A settings group's screen as the app component builds it: the group's entries from the server's settings
 * configuration, a native entry's tap opening its section in the detail screen, a group's tap opening its own list,
 * a web entry's tap its page over the group.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsGroupActivityTest {

    @Test
    public void showsTheGroupsEntriesAndATapOpensTheirScreens() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550060");
            JsonObject settings = new JsonObject();
            settings.add("account", entry("account", "group", "Account", "main", null));
            settings.add("security", entry("security", "native", "Security", "account", "security"));
            settings.add("privacy", entry("privacy", "group", "Privacy", "account", null));
            settings.add("contacts", entry("contacts", "native", "Contacts sync", "privacy", "pimSync"));
            settings.add("empty", entry("empty", "group", "Nothing inside", "account", null));
            JsonObject help = entry("help", "webview", "Help", "account", null);
            help.getAsJsonObject("params").addProperty("url", "https://app.carrier.example/help");
            settings.add("help", help);
            // An entry of a type this app doesn't know (a newer server's) is left out; the others show.
            settings.add("offers", entry("offers", "carousel", "Offers", "account", null));
            JsonObject configuration = new JsonObject();
            configuration.addProperty("version", "1");
            configuration.add("settings", settings);
            server.settings.userSettings(configuration);

            SettingsGroupActivity activity = Robolectric.buildActivity(SettingsGroupActivity.class,
                    new Intent(app, SettingsGroupActivity.class).putExtra("setting_group_key_extra", "account")
                            .putExtra("setting_group_title_extra", "Account"))
                    .setup().get();
            View root = activity.getWindow().getDecorView();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && find(root, "Security") == null; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(Arrays.asList("Account", "Security", "Privacy", "Help"), texts(root, new ArrayList<>()));
            ((View) find(root, "Security").getParent()).performClick();
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(SettingsDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(SettingSection.SECURITY, detail.getSerializableExtra("setting_section"));
            assertEquals("Security", detail.getStringExtra("setting_title"));

            ((View) find(root, "Privacy").getParent()).performClick();
            Intent group = shadowOf(activity).getNextStartedActivity();
            assertEquals(SettingsGroupActivity.class.getName(), group.getComponent().getClassName());
            assertEquals("privacy", group.getStringExtra("setting_group_key_extra"));

            // A web entry's page opens on top of the group's: the app's screens stay behind it.
            ((View) find(root, "Help").getParent()).performClick();
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(0, web.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    /** When the server can't give the settings configuration, the group's screen stops loading and offers its retry. */
    @Test
    public void aGroupThatCannotBeLoadedOffersTheRetry() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.method("Settings", "getUserSettings", true, call -> {
                throw new AppServer.RpcError(503, "Unavailable");
            });
            MessengerApplication app = signedIn(server, "541155552202");

            SettingsGroupActivity activity = Robolectric.buildActivity(SettingsGroupActivity.class,
                    new Intent(app, SettingsGroupActivity.class).putExtra("setting_group_key_extra", "account")
                            .putExtra("setting_group_title_extra", "Account"))
                    .setup().get();
            ViewGroup screen = (ViewGroup) activity.findViewById(R.id.items).getParent();
            for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && !screen.getChildAt(2).isShown(); ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(View.VISIBLE, screen.getChildAt(2).getVisibility());
            assertEquals(View.GONE, screen.getChildAt(0).getVisibility());
        }
    }

    private static JsonObject entry(String id, String type, String title, String entryPoint, String nativeKey) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("type", type);
        entry.addProperty("title", title);
        entry.addProperty("entryPoint", entryPoint);
        JsonObject params = new JsonObject();
        if (nativeKey != null) {
            params.addProperty("native_key", nativeKey);
        }
        entry.add("params", params);
        return entry;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

}
