package unnamed;

import com.elrefen.deferred.Promise;

/**
 * Runs the pending messages' expiry pass once the session is logged: messages older than the given
 * time are failed, the others are sent again.
 */
public interface PromiseProvider {
    Promise<Void, Throwable, Void> loadPromise(int expiredMessageTime);
}
