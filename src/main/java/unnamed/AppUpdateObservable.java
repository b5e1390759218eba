/*
 * Data-binding observable that holds the AppUpdateData shown for an update. bind() stores the
 * given data at once. For a non-mandatory update it also runs the update check flow. When that
 * finishes, it replaces appUpdateData with the result and calls notifyChange so that bound views
 * refresh.
 */
package unnamed;

import androidx.databinding.BaseObservable;

import com.elrefen.appupdate.domain.model.AppUpdateData;

public final class AppUpdateObservable extends BaseObservable {

    public final UrlOpener navigator;
    public final ClearCacheAction analyticsLogger;
    private final UpdateCheckFlow appUpdateObservable;
    public AppUpdateData appUpdateData;

    public AppUpdateObservable(UrlOpener navigator, ClearCacheAction analyticsLogger,
                               UpdateCheckFlow appUpdateObservable) {
        this.navigator = navigator;
        this.analyticsLogger = analyticsLogger;
        this.appUpdateObservable = appUpdateObservable;
    }

    public final void bind(Callback callback, AppUpdateData data) {
        appUpdateData = data;
        // A mandatory update keeps the passed data as it is and starts no check.
        if (!data.mandatory) {
            appUpdateObservable.run().onDone((DoneCallback) new PromiseHandlers.Handler2(callback) {
                @Override
                public final void onResult(Object result) {
                    AppUpdateData updatedData = (AppUpdateData) result;
                    AppUpdateObservable.this.appUpdateData = updatedData;
                    AppUpdateObservable.this.notifyChange();
                }
            });
        }
    }

    public interface Callback {
    }
}
