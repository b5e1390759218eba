package unnamed;

import com.elrefen.deferred.Promise;

public final class PromiseLoginController {

    private final Clock timeProvider;
    public boolean mInProgress = false;
    public Promise<CommsSetting, Exception, OptionalValue<CommsSetting>> mPromise;
    public final SettingsRepository mAuthService;
    public final SettingsRepository mSessionStore;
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
     * mListener must be set. Accepted leads to onSuccess2 and anything else to onFailure.
     */
    public final void notifyResult(boolean accepted) {
        if (accepted) {
            mListener.onSuccess2();
        } else {
            mListener.onFailure();
        }
    }

    public interface LoginResultListener {

        void onSuccess2();

        void onFailure();

        void onAccepted();

        void onRejected();
    }
}
