/*
 * Decides which session-management screen state to show and reports it through a
 * ManageSessionListener. checkSessions first runs the availability check; if that fails, only
 * onShowNoConnection fires. If it passes, full access needs both the secure-session flag and a set
 * PIN, and anything else gives limited access. The sessions list is shown after either access
 * call.
 */
package unnamed;

public final class ManageSessionChecker {

    public final PinActivityNavigator mChatSession;
    public final SecureSessionVerifyPinUseCase mSessionA;
    public final FingerprintTrustUseCase mSessionB;
    public final FingerprintAvailabilityCheck mConnectionCheck;
    public final SecureSessionRetryCountUseCase mSessionC;
    public final SecureSessionPresetPinUseCase mStateProvider;
    public final SettingsAnalytics mResources;
    public final PreferenceStore mPreferences;
    /**
     * Set this before checkSessions, because it is called without a null check.
     */
    public ManageSessionListener mListener;

    public ManageSessionChecker(PinActivityNavigator chatSession,
        SecureSessionVerifyPinUseCase sessionA,
        FingerprintTrustUseCase sessionB,
        FingerprintAvailabilityCheck connectionCheck,
        SecureSessionRetryCountUseCase sessionC,
        SecureSessionPresetPinUseCase stateProvider,
        SettingsAnalytics resources,
        PreferenceStore preferences) {
        mChatSession = chatSession;
        mSessionA = sessionA;
        mSessionB = sessionB;
        mConnectionCheck = connectionCheck;
        mSessionC = sessionC;
        mStateProvider = stateProvider;
        mResources = resources;
        mPreferences = preferences;
    }

    public final void checkSessions() {
        if (mConnectionCheck.execute()) {
            // Example: secure session enabled but no PIN set gives false, so onShowLimitedAccess
            // fires.
            final boolean b = mSessionA.repository.isSecureSessionEnabled() && mSessionC.repository.isPinSet();
            if (b) {
                mListener.onShowFullAccess();
            } else {
                mListener.onShowLimitedAccess();
            }
            // Runs after the access call, so the listener always sees the access level first and
            // the list second.
            mListener.onShowSessionsList();
        } else {
            mListener.onShowNoConnection();
        }
    }

    public interface ManageSessionListener {

        void onShowSessionsList();

        void onShowNoConnection();

        void onShowFullAccess();

        void onShowLimitedAccess();

        void onHideSessions();

        void onShowLoading();

        void onHideLoading();

        void onShowError();

        void onShowEmpty();

        void onRefresh();
    }
}
