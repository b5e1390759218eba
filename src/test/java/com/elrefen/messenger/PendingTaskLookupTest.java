package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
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
}
