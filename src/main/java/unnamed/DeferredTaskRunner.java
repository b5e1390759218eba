/*
 * Marks a conversation as read and reports completion through a promise that is already resolved
 * when it is returned.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class DeferredTaskRunner {
    private final DeferredFactory deferredFactory;
    private Deferred<Void, Exception, Void> pendingResult;

    public DeferredTaskRunner(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    /**
     * Each call replaces pendingResult; if markAsRead throws, the exception propagates and the
     * stored deferred is never resolved.
     */
    public final Promise<Void, Exception, Void> start(ConversationWrapper conversationWrapper) {
        Deferred<Void, Exception, Void> result = deferredFactory.newDeferred();
        pendingResult = result;
        conversationWrapper.markAsRead();
        pendingResult.resolve(null);
        return pendingResult;
    }
}
