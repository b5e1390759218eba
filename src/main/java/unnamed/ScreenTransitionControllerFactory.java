/*
 * Dagger factory that builds a ScreenTransitionController from four providers. Each get() call
 * asks every provider for a value and constructs a new controller, so the factory itself caches no
 * instance between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Activity;

import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

public final class ScreenTransitionControllerFactory implements Factory<ScreenTransitionController> {
    private final Provider<ScreenAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<LastShownScreen> lastShownScreenProvider;
    private final Provider<JobDispatcher> jobDispatcherProvider;

    /**
     * Private, so instances are obtained through create; the providers are stored unchecked and
     * are not called until get.
     */
    private ScreenTransitionControllerFactory(Provider<ScreenAnalyticsTracker> analyticsTrackerProvider, Provider<Activity> activityProvider, Provider<LastShownScreen> lastShownScreenProvider, Provider<JobDispatcher> jobDispatcherProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.activityProvider = activityProvider;
        this.lastShownScreenProvider = lastShownScreenProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
    }

    @Override
    public final ScreenTransitionController get() {
        // Providers are queried in constructor-argument order, and a null from any of them makes
        // the controller constructor throw.
        ScreenAnalyticsTracker screenAnalyticsTrackerValue = analyticsTrackerProvider.get();
        Activity activityValue = activityProvider.get();
        LastShownScreen lastShownScreenValue = lastShownScreenProvider.get();
        JobDispatcher jobDispatcherValue = jobDispatcherProvider.get();
        return new ScreenTransitionController(screenAnalyticsTrackerValue, activityValue, lastShownScreenValue, jobDispatcherValue);
    }

    /**
     * Returns a new factory on every call and does not validate the providers.
     */
    public static ScreenTransitionControllerFactory create(Provider<ScreenAnalyticsTracker> analyticsTrackerProvider, Provider<Activity> activityProvider, Provider<LastShownScreen> lastShownScreenProvider, Provider<JobDispatcher> jobDispatcherProvider) {
        return new ScreenTransitionControllerFactory(analyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
    }
}
