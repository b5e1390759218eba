package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.appupdate.ui.AppUpdateActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.function.BooleanSupplier;

import appserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The app update screen: an optional update is checked again (on the server, through the app component) and its button opens the store link. */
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A signed-in account on the API replacement, as the login leaves it: the active account, its tokens and the system account. */
    private static MessengerApplication signedIn(AppServer server, String user) {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        app.getAppComponent().accountManagerProvider.get().setPendingAccount(user);
        String[] tokens = server.issueTokens(user);
        Credentials credentials = new Credentials();
        credentials.user = user;
        credentials.accessToken = tokens[0];
        credentials.refreshToken = tokens[1];
        app.getAppComponent().credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount(user);
        return app;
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
