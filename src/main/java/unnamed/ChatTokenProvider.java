package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;
import com.elrefen.statistics.analytics.SessionOrigin;

/**
 * Fetches the session info anew (the chat's token among it), saying why; the promise ends when it
 * is in. LoginSessionReceiver implements it.
 */
public interface ChatTokenProvider {
    Promise<Void, GetSessionInfoFailedException, Void> renewSessionInfo(SessionOrigin origin);
}
