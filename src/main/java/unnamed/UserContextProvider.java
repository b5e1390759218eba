/*
 * Fetches session info asynchronously and narrows it to the user context string. Any API failure
 * is turned into a plain Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class UserContextProvider {
    final SessionInfoService accountManager;

    public UserContextProvider(SessionInfoService sessionInfoService) {
        this.accountManager = sessionInfoService;
    }

    public final Promise<String, Exception, Void> fetchUserContext() {
        return this.accountManager.fetchSessionInfoAsync().then((DeferredChainHandler<SessionInfo, String>) SessionInfo::getUserContext).pipeFail((DeferredRejectHandler<ApiError, Exception>) apiError -> {
            return userContextError(apiError);
        });
    }

    /**
     * The ApiError is not carried over, so callers see only the fixed message.
     */
    private static Exception userContextError(ApiError apiError) {
        return new Exception("Error getting userContext");
    }
}
