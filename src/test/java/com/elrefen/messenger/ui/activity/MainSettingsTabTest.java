package com.elrefen.messenger.ui.activity;

import static com.elrefen.messenger.ContactsSyncTest.texts;
import static com.elrefen.messenger.LoginStartTest.logIn;
import static com.elrefen.messenger.LoginStartTest.outcome;
import static com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.ChatsTabLiveChatTest;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.ui.navigation.BottomNavigationBar;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;
import unnamed.NeoSettingsRemoteApi;
import unnamed.SettingsRemoteApi;
import unnamed.SubscriptionDto;
import unnamed.ThumbnailRowBinding;

/** MainActivity's Settings tab after a real login against the API replacement. */
@RunWith(RobolectricTestRunner.class)
public class MainSettingsTabTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    @Test
    public void theSettingsTabShowsTheMainListOfTheServersConfiguration() throws Exception {
        try (AppServer server = AppServer.start()) {
            View list = settingsTab(server, "+541155550095");
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !texts(list, new ArrayList<>()).contains("Security"); ) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }

            List<String> shown = texts(list, new ArrayList<>());
            assertTrue(String.valueOf(shown), shown.containsAll(List.of("Account settings", "Security")));
            assertFalse(shown.contains("Privacy"));
            assertTrue(String.valueOf(shown), shown.stream().anyMatch(text -> text.startsWith("Installed version")));
        }
    }

    /** The avatar row names the signed-in user as the server knows them (the personal data's name), with the number. */
    @Test
    public void theAvatarRowNamesTheUserWithTheNumber() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.personalData.put("+541155550097", "Dario", "Lopez", "dario@example.net", "pass12345");
            View list = settingsTab(server, "+541155550097");
            ThumbnailRowBinding[] avatar = new ThumbnailRowBinding[1];
            await(() -> (avatar[0] = avatarRow(list)) != null && "Dario Lopez".equals(avatar[0].subtitleView.getText().toString()));

            assertEquals("011 5555-0097", avatar[0].topView.getText().toString());
        }
    }

    /**
     * The header's photo, "Choose from the gallery" and the gallery's picture: the picture goes to the server as the
     * avatar, and the header shows it from there.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPicturePickedFromTheGalleryBecomesTheHeadersPhoto() throws Exception {
        try (AppServer server = AppServer.start()) {
            shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            View list = settingsTab(server, "+541155550098");
            await(() -> avatarRow(list) != null);
            avatarRow(list).leftIcon.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ChatsTabLiveChatTest.tap(ShadowDialog.getLatestDialog(), "Choose from the gallery");
            ShadowActivity screen = shadowOf((Activity) list.getContext());
            screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(new File("src/main/res/drawable/photo.png"))));

            await(() -> showsThePhoto(list));
            // A new screen shows the photo too, from the server (not the picked file).
            MainActivity again = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            tab(again, "Settings").performClick();
            await(() -> showsThePhoto(again.getSupportFragmentManager().findFragmentByTag("SETTINGS").getView()));
        }
    }

    /** Whether the header's photo is the picked picture's magenta (not the placeholder's teal). */
    private static boolean showsThePhoto(View list) {
        ThumbnailRowBinding avatar = avatarRow(list);
        if (avatar == null || !(avatar.leftIcon.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) avatar.leftIcon.getDrawable()).getBitmap();
        int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        return Color.red(centre) > 150 && Color.green(centre) < 100;
    }

    /**
     * The avatar row's switcher lists the account's lines; another line tapped (with the network up) becomes primary,
     * the screen's progress showing while it switches.
     */
    @Test
    public void aLineTappedInTheAvatarsSwitcherBecomesThePrimaryLine() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.settings.userSettings(configuration());
            logIn(server, "+541155550096");
            server.lines.addLine("+541155550096", "34600000096");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            tab(activity, "Settings").performClick();
            View list = activity.getSupportFragmentManager().findFragmentByTag("SETTINGS").getView();
            ThumbnailRowBinding avatar = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && (avatar = avatarRow(list)) == null; ) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }

            avatar.endIcon.performClick();
            RecyclerView lines = ShadowDialog.getLatestDialog().findViewById(R.id.options);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && lines.findViewHolderForAdapterPosition(1) == null; ) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            lines.findViewHolderForAdapterPosition(1).itemView.performClick();
            // The screen shows its progress while the line switches, and drops it once the switch is done.
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());

            SettingsRemoteApi subscriptions = new NeoSettingsRemoteApi(app.getAppComponent().neoProvider.get());
            String primary = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !"34600000096".equals(primary); ) {
                Thread.sleep(25);
                @SuppressWarnings("unchecked")
                List<SubscriptionDto>[] found = new List[1];
                outcome(subscriptions.fetchAll().onDone(all -> found[0] = all.subscriptions));
                primary = found[0].stream().filter(line -> line.isPrimary).findFirst().get().msisdn;
            }
            assertEquals("34600000096", primary);
            await(() -> !progress.isShowing());
        }
    }

    /** The Settings tab's list of MainActivity, after a login of the number with the configuration below. */
    private View settingsTab(AppServer server, String msisdn) throws Exception {
        server.settings.userSettings(configuration());
        logIn(server, msisdn);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tab(activity, "Settings").performClick();
        return activity.getSupportFragmentManager().findFragmentByTag("SETTINGS").getView();
    }

    private static ThumbnailRowBinding avatarRow(View view) {
        if (DataBindingUtil.getBinding(view) instanceof ThumbnailRowBinding) {
            return DataBindingUtil.getBinding(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ThumbnailRowBinding row = avatarRow(((ViewGroup) view).getChildAt(i));
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject configuration() {
        JsonObject settings = new JsonObject();
        settings.add("account", entry("account", "group", "Account settings", "main", null));
        settings.add("security", entry("security", "native", "Security", "main", "security"));
        settings.add("privacy", entry("privacy", "native", "Privacy", "account", "privacy"));
        JsonObject configuration = new JsonObject();
        configuration.addProperty("version", "1");
        configuration.add("settings", settings);
        return configuration;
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

    private static View tab(MainActivity activity, String label) {
        ViewGroup tabs = ((BottomNavigationBar) activity.findViewById(R.id.bottom_navigation_bar)).getItemsContainer();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (texts(tabs.getChildAt(i), new ArrayList<>()).contains(label)) {
                return tabs.getChildAt(i);
            }
        }
        throw new AssertionError("No tab " + label);
    }

}
