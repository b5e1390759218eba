package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account dashboard follows the session config: at once while shown, else on resume. */
@RunWith(RobolectricTestRunner.class)
public class AccountDashboardPresenterTest {

    @Test
    public void aRenewedSessionUpdatesTheSectionsOnlyWhileResumed() {
        ChatSettings config = new ChatSettings();
        config.entries = Arrays.asList(new DashboardSection("Balance", "https://my.example/balance", "balance", null),
                new DashboardSection("Plan", "https://my.example/plan", "plan", null));
        GetMVNOSessionConfig sessionConfig = new GetMVNOSessionConfig() {
            @Override public Promise<ChatSettings, ConfigNotAvailableException, Void> loadConfig() { return null; }
            @Override public ChatSettings getConfig() { return config; }
        };
        JobDispatcher inPlace = (JobDispatcher) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {JobDispatcher.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("post")) {
                        ((Runnable) args[0]).run();
                    }
                    return null;
                });
        List<List<String>> shown = new ArrayList<>();
        AccountDashboardPresenter presenter = new AccountDashboardPresenter(sessionConfig,
                LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()), inPlace, () -> true);
        presenter.view = new AccountDashboardView() {
            @Override public void initializeSections(List<String> urls) { }
            @Override public void updateSections(List<String> titles, List<String> statLabels, List<String> urls) {
                shown.add(titles);
                shown.add(statLabels);
                shown.add(urls);
            }
        };
        Intent renewed = new Intent("com.elrefen.messenger.action.session_data_renewed");

        presenter.configChangeReceiver.onReceive(RuntimeEnvironment.getApplication(), renewed);
        assertTrue(shown.isEmpty());
        assertTrue(presenter.shouldProcessConfigChangeOnResume);

        presenter.isResumed = true;
        presenter.onConfigChanged();
        assertFalse(presenter.shouldProcessConfigChangeOnResume);
        assertEquals(Arrays.asList(Arrays.asList("Balance", "Plan"), Arrays.asList("balance", "plan"),
                Arrays.asList("https://my.example/balance", "https://my.example/plan")), shown);
    }
}
