package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import appserver.AppServer;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DeferredFactory;
import unnamed.GetPendingTaskToExecuteInteractor;
import unnamed.PendingTasksManager;
import unnamed.RefreshIntervalStore;

/** The screens' pending-task lookup through the app component's manager. */
@RunWith(RobolectricTestRunner.class)
public class PendingTaskLookupTest {
    @Test
    public void whenTheServerGivesNoPendingTaskTheLookupFails() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
            OnboardingScreens onboarding = app.getAppComponent().onboardingScreens.get();
            Promise<TaskType, Exception, Void> next = new GetPendingTaskToExecuteInteractor(
                    onboarding.pendingTasksManagerProvider.get(), new DeferredFactory(),
                    onboarding.deferredManagerProvider.get()).execute(ScreenContext.MAIN);
            Object[] outcome = new Object[1];
            next.onDone(type -> outcome[0] = type).onFail(error -> outcome[0] = error);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && outcome[0] == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertTrue(String.valueOf(outcome[0]), outcome[0] instanceof IllegalStateException);
        }
    }

    /** A task the server names for the signed-in user is the one the main screen runs next. */
    @Test
    public void aTaskTheServerNamesIsTheMainScreensNext() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.pendingTasks.add("+541155550140", "PIN_NFE");
            OnboardingScreens onboarding = LoginStartTest.logIn(server, "+541155550140").onboardingScreens.get();
            Promise<TaskType, Exception, Void> next = new GetPendingTaskToExecuteInteractor(
                    onboarding.pendingTasksManagerProvider.get(), new DeferredFactory(),
                    onboarding.deferredManagerProvider.get()).execute(ScreenContext.MAIN);
            Object[] outcome = new Object[1];
            next.onDone(type -> outcome[0] = type).onFail(error -> outcome[0] = error);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && outcome[0] == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals(TaskType.PIN_NFE, outcome[0]);
        }
    }

    /**
     * A lookup asked for while an earlier load is fetching the tasks (the main screen's refresh, when its view is
     * attached) waits for that load: the fetch stores its refresh time before its tasks reach the cache, on the main
     * looper, and a lookup answered from the cache in between would find no task till the refresh time has passed.
     */
    @Test
    public void aLookupDuringAnEarlierFetchFindsItsTask() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.pendingTasks.add("+541155550141", "PIN_NFE");
            OnboardingScreens onboarding = LoginStartTest.logIn(server, "+541155550141").onboardingScreens.get();
            PendingTasksManager manager = onboarding.pendingTasksManagerProvider.get();
            RefreshIntervalStore refreshTime = new RefreshIntervalStore(onboarding.keyValueStorageProvider.get());
            assertFalse(refreshTime.isTimestampSet());
            manager.loadPendingTasks();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !refreshTime.isTimestampSet(); ) {
                Thread.sleep(10);
            }
            Promise<TaskType, Exception, Void> next = new GetPendingTaskToExecuteInteractor(manager, new DeferredFactory(),
                    onboarding.deferredManagerProvider.get()).execute(ScreenContext.MAIN);
            Object[] outcome = new Object[1];
            next.onDone(type -> outcome[0] = type).onFail(error -> outcome[0] = error);
            Thread.sleep(1000); // time enough for a lookup answered from the cache, with the main looper still
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && outcome[0] == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals(TaskType.PIN_NFE, outcome[0]);
        }
    }
}
