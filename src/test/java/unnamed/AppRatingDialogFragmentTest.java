package unnamed;

import static com.elrefen.messenger.LoginStartTest.logIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.notifications.fcm.FcmIntentService;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;

/** The app rating dialog that a rating push opens on the main screen: each answer is stored on the server. */
@RunWith(RobolectricTestRunner.class)
public class AppRatingDialogFragmentTest {
    private static final String FORM = "https://app.carrier.example/rating-form";
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
    private final List<String> opened = new ArrayList<>();

    /** Yes opens the app's store page and stores status 6. */
    @Test
    public void yesOpensTheStoreAndStoresTheAnswer() throws Exception {
        try (AppServer server = AppServer.start()) {
            answer(server, "+541155550401", R.id.button_app_rating_yes);

            await(() -> server.appRating.of("+541155550401").equals(List.of(6))
                    && opened.contains("market://details?id=" + app.getPackageName()));
        }
    }

    /** No stores status 0, and once it is stored the session's low rating form opens. */
    @Test
    public void noStoresTheAnswerAndOpensTheLowRatingForm() throws Exception {
        try (AppServer server = AppServer.start()) {
            answer(server, "+541155550402", R.id.button_app_rating_no);

            await(() -> server.appRating.of("+541155550402").equals(List.of(0)) && opened.contains(FORM));
        }
    }

    private void answer(AppServer server, String user, int button) throws Exception {
        JsonObject entry = new JsonObject();
        entry.addProperty("title", "My account");
        entry.addProperty("url", "https://app.carrier.example/dashboard");
        JsonArray entries = new JsonArray();
        entries.add(entry);
        JsonObject mvnoConfig = new JsonObject();
        mvnoConfig.add("entries", entries);
        mvnoConfig.add("excludes", new JsonArray());
        mvnoConfig.addProperty("label", FORM);
        server.login.sessionSettings.add("mvnoConfig", mvnoConfig);
        logIn(server, user);
        Bundle push = new Bundle();
        push.putString("data", "{\"ty\":\"app_rating\",\"timestamp\":10}");
        Robolectric.buildService(FcmIntentService.class, new Intent()).create().get().onMessageReceived(new RemoteMessage(push));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AppRatingDialogFragment dialog =
                (AppRatingDialogFragment) main.getSupportFragmentManager().findFragmentByTag("AppRatingDialogFragment");
        dialog.getView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    /** Runs the main looper until the condition holds, collecting the links the app opens on the way. */
    private void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; ) {
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(started.getAction())) {
                    opened.add(started.getDataString());
                }
            }
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
