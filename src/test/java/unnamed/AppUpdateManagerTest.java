package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** The update check of AppUpdateActivity: memory, then the stored data, then the server at most once a day. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateManagerTest {
    private final DeferredFactory deferredFactory = new DeferredFactory();
    private int remoteCalls;
    private KeyValueStorage preferences;
    private AppUpdateManager manager;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        TaskRunner inline = new InlineRunner();
        preferences = new SharedPreferencesKeyValueStorage(deferredFactory,
                context.getSharedPreferences("app_update_test", Context.MODE_PRIVATE), inline);
        AppUpdateRemoteSource remote = () -> {
            remoteCalls++;
            CheckUpdateResponse response = new CheckUpdateResponse();
            response.url = "https://example.invalid/app";
            response.available = true;
            return deferredFactory.<CheckUpdateResponse, ApiError, Void>newDeferred().resolve(response);
        };
        manager = new AppUpdateManager(remote, new InMemoryAppUpdateLocalSource(deferredFactory),
                new PreferencesAppUpdateLocalSource(preferences, deferredFactory, inline),
                new AppUpdateDataMapper(), new DeferredManagerSource(deferredFactory), deferredFactory, new Clock());
    }

    @Test
    public void firstLoadAsksTheServerOnceAndLaterLoadsUseTheStoredData() {
        AppUpdateData[] loaded = new AppUpdateData[2];
        manager.loadUpdateData().onDone(data -> loaded[0] = data);
        manager.loadUpdateData().onDone(data -> loaded[1] = data);

        assertEquals(1, remoteCalls);
        assertEquals("https://example.invalid/app", loaded[0].url);
        assertTrue(loaded[1].available);
    }

    @Test
    public void noServerCheckWithin24HoursOfTheLastOne() {
        preferences.putLong2(PreferenceKeys.appUpdateTimeOfLastRequest,
                System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1));
        Object[] rejected = new Object[1];
        manager.loadUpdateData().onFail(noUpdate -> rejected[0] = noUpdate);

        assertEquals(0, remoteCalls);
        assertTrue(rejected[0] instanceof NoUpdateData);
    }

    @Test
    public void resumingAScreenShowsAnAvailableUpdateExceptOnExcludedScreens() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<String> shown = new ArrayList<>();
        AppUpdateNavigator navigator = (context, data) -> shown.add(data.url);
        for (Set<Class> excluded : List.<Set<Class>>of(Set.of(Activity.class), Set.of())) {
            new AppUpdateResumeHandler(new CachedUpdateDataFlow(manager), new ClassSetHolder(excluded), navigator,
                    new NewVersionCheckImpl(manager, deferredFactory), new ClearCacheActionImpl(manager), deferredFactory, () -> true)
                    .onActivityResumed(activity);
        }
        assertEquals(List.of("https://example.invalid/app"), shown);
    }

    /** Runs each posted job at once on the caller's thread. */
    private final class InlineRunner implements TaskRunner {
        @Override public Promise<Void, Throwable, Void> postRunnable(JobConfig config, Runnable task) {
            task.run();
            return deferredFactory.<Void, Throwable, Void>newDeferred().resolve(null);
        }
        @Override public Promise<Void, Throwable, Void> postRunnableLegacy(Runnable task, JobConfig config) {
            return postRunnable(config, task);
        }
        @Override public Cancelable createNamedJob(String tag) { throw new UnsupportedOperationException(); }
        @Override public boolean shutdown() { throw new UnsupportedOperationException(); }
        @Override public void start() { throw new UnsupportedOperationException(); }
        @Override public void cancel(Promise promise) { throw new UnsupportedOperationException(); }
        @Override public <V> Promise<V, Throwable, Void> postCallable(JobConfig config, Callable<V> callable) { throw new UnsupportedOperationException(); }
        @Override public <V> Promise<V, Throwable, Void> postCallableLegacy(Callable<V> callable, JobConfig config) { throw new UnsupportedOperationException(); }
        @Override public Deferred2<Void, Throwable, Void> runInThread(Runnable runnable) { throw new UnsupportedOperationException(); }
        @Override public void post(Runnable runnable) { throw new UnsupportedOperationException(); }
        @Override public void runOrPost(Runnable runnable) { throw new UnsupportedOperationException(); }
        @Override public TaskHandle startThread(Runnable task) { throw new UnsupportedOperationException(); }
    }
}
