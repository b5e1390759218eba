package unnamed;

import static com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.messenger.LoginStartTest;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.appupdate.ui.AppUpdateActivity;
import com.elrefen.messenger.ui.activity.MainActivity;

import java.util.function.BooleanSupplier;

import appserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The app update screen: a release the server reports opens it over the screen shown; an optional update is checked again (on the server, through the app component) and its button opens the store link. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateScreenTest {
    private final DeferredFactory deferredFactory = new DeferredFactory();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AppUpdateObservable.Callback screen = new AppUpdateObservable.Callback() {
    };
    private int checks;

    private AppUpdateObservable model(String checkedUrl) {
        UpdateCheckFlow flow = () -> {
            checks++;
            return deferredFactory.<AppUpdateData, NoUpdateData, Void>newDeferred()
                    .resolve(new AppUpdateData(checkedUrl, false, true));
        };
        ClearCacheAction clearCache = () -> deferredFactory.<Void, Void, Void>newDeferred().resolve(null);
        return new AppUpdateObservable(new UrlOpener(activity), clearCache, flow);
    }

    @Test
    public void optionalUpdateIsCheckedAgainAndTheButtonOpensTheCheckedLink() {
        AppUpdateObservable model = model("market://details?id=new");
        model.bind(screen, new AppUpdateData("market://details?id=old", false, true));
        ShadowLooper.idleMainLooper();
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_appupdate, null);
        AppUpdateBinding binding = new AppUpdateBinding(null, root);
        binding.setModel(model);
        binding.executePendingBindings();

        binding.actionButton.performClick();

        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=new", opened.getDataString());
    }

    @Test
    public void theScreenChecksTheServerAndItsButtonOpensThePublishedRelease() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550040");
            server.care.publish("99.0", null, "market://details?id=published");

            AppUpdateActivity screen = Robolectric.buildActivity(AppUpdateActivity.class, new Intent(app, AppUpdateActivity.class)
                    .putExtra("extra_app_update", new AppUpdateData("market://details?id=old", false, true))).setup().get();
            AppUpdateBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
            await(() -> "market://details?id=published".equals(screen.viewModel.appUpdateData.url));
            binding.actionButton.performClick();

            assertEquals("Update", binding.actionButton.getText().toString());
            assertEquals("market://details?id=published", shadowOf(app).getNextStartedActivity().getDataString());
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void theScreenClosesWhenTheServerHasNoNewerRelease() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550041");

            AppUpdateActivity screen = Robolectric.buildActivity(AppUpdateActivity.class, new Intent(app, AppUpdateActivity.class)
                    .putExtra("extra_app_update", new AppUpdateData("market://details?id=old", false, true))).setup().get();

            await(screen::isFinishing);
        }
    }

    /** A release the server reports opens the update screen over the app's screen that comes up; back closes it. */
    @Test
    public void aReleaseTheServerReportsOpensTheUpdateScreenOverTheScreenShown() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.care.publish("99.0", null, "market://details?id=published");
            LoginStartTest.logIn(server, "+541155550240");

            AppUpdateActivity update = updateScreenOverTheMainScreen();
            assertEquals("market://details?id=published", update.viewModel.appUpdateData.url);
            update.onBackPressed();

            assertTrue(update.isFinishing());
            assertNull(shadowOf(update.getApplication()).getNextStartedActivity());
        }
    }

    /** Below the release's minimum the server answers canClose false: back on the update screen closes the whole app. */
    @Test
    public void backOnAForcedUpdateClosesTheApp() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.care.publish("99.0", "99.0", "market://details?id=published");
            LoginStartTest.logIn(server, "+541155550241");

            AppUpdateActivity update = updateScreenOverTheMainScreen();
            update.onBackPressed();

            Intent exit = shadowOf(update.getApplication()).getNextStartedActivity();
            assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertTrue(Robolectric.buildActivity(AppUpdateActivity.class, exit).create().get().isFinishing());
        }
    }

    private static AppUpdateActivity updateScreenOverTheMainScreen() throws InterruptedException {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(AppUpdateActivity.class.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(AppUpdateActivity.class, started[0]).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void mandatoryUpdateKeepsItsDataWithoutACheck() {
        AppUpdateObservable model = model("market://details?id=new");
        model.bind(screen, new AppUpdateData("market://details?id=old", true, true));
        ShadowLooper.idleMainLooper();

        assertEquals(0, checks);
        assertEquals("market://details?id=old", model.appUpdateData.url);
    }
}
