/*
 * Holds login state and the listener that result callbacks notify. notifyResult is the shared last
 * step: it maps an accepted result to onSettingEnabled and anything else to onFailure. The
 * optional result callback calls onAccepted or onRejected first, then notifyResult.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class PromiseLoginController {

    private final Clock timeProvider;
    public boolean mInProgress = false;
    public Promise<CommsSetting, Exception, OptionalValue<CommsSetting>> mPromise;
    public final SettingsRepository mAuthService;
    public final SettingsRepository mSessionStore;
    /**
     * notifyResult and the result callbacks read this without null checks, so set it before any
     * result arrives.
     */
    public LoginResultListener mListener;
    public final SettingsAnalytics mResources;

    public PromiseLoginController(SettingsRepository authService, SettingsRepository sessionStore,
        Clock timeProvider,
        SettingsAnalytics resources) {
        mAuthService = authService;
        mSessionStore = sessionStore;
        this.timeProvider = timeProvider;
        mResources = resources;
    }

    /**
     * mListener must be set. Accepted leads to onSettingEnabled and anything else to onFailure.
     */
    public final void notifyResult(boolean accepted) {
        if (accepted) {
            mListener.onSettingEnabled();
        } else {
            mListener.onFailure();
        }
    }

    public interface LoginResultListener {

        void onSettingEnabled();

        void onFailure();

        void onAccepted();

        void onRejected();
    }
}
