/*
 * On each activity resume, decides whether to run an update-required step, then loads app update
 * data and shows the update dialog when an update is available. Nothing runs for activities whose
 * class is in the excluded set, or while enabledFlag is false. The steps are chained as promises
 * in a fixed order: check, then resolveUpdateRequired, then checkAppUpdate, so update data is
 * loaded only after the earlier promise goes through.
 */
package unnamed;

import android.app.Activity;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.deferred.Promise;

public final class AppUpdateResumeHandler {

    private final UpdateDataProvider appUpdateRepository;
    private final ClassSetHolder excludedActivities;
    private final AppUpdateNavigator updateDialogLauncher;
    private final NewVersionCheck updateRequiredCheck;
    private final ClearCacheAction updateRequiredFetcher;
    private final DeferredFactory deferredFactory;
    private final HasLoggedAccount enabledFlag;

    public AppUpdateResumeHandler(UpdateDataProvider appUpdateRepository,
            ClassSetHolder excludedActivities,
            AppUpdateNavigator updateDialogLauncher, NewVersionCheck updateRequiredCheck,
            ClearCacheAction updateRequiredFetcher,
            DeferredFactory deferredFactory, HasLoggedAccount enabledFlag) {
        this.appUpdateRepository = appUpdateRepository;
        this.excludedActivities = excludedActivities;
        this.updateDialogLauncher = updateDialogLauncher;
        this.updateRequiredCheck = updateRequiredCheck;
        this.updateRequiredFetcher = updateRequiredFetcher;
        this.deferredFactory = deferredFactory;
        this.enabledFlag = enabledFlag;
    }

    public void onActivityResumed(final Activity activity) {
        // The set is matched against the exact runtime class, so a subclass of an excluded
        // activity is not excluded.
        if (!excludedActivities.classes.contains(activity.getClass()) && enabledFlag.get()) {
            updateRequiredCheck.check() //
                    .pipe(this::resolveUpdateRequired) //
                    .pipe(it -> checkAppUpdate(activity, (Void) it));
        }
    }

    /**
     * Returns a promise on both branches so the chain keeps one shape: the fetcher's own promise
     * when an update is required, otherwise one already resolved with null.
     */
    private Promise resolveUpdateRequired(Boolean updateRequired) {
        if (updateRequired) {
            return this.updateRequiredFetcher.run();
        } else {
            return deferredFactory.build().resolve(null);
        }
    }

    private void showUpdateDialog(Activity activity, AppUpdateData it) {
        if (it.available) {
            updateDialogLauncher.show(activity, it);
        }
    }

    private Promise checkAppUpdate(Activity activity, Void it) {
        return appUpdateRepository //
                .load() //
                .onDone(it1 -> showUpdateDialog(activity, it1));
    }
}
