/*
 * Removes each completed sync callback from the contacts cache's shared callback collection,
 * undoing what the adder registered.
 */
package unnamed;

public final class ChannelListenerRemover implements ResultHandler {
    private final ContactsCache channelManager;

    public ChannelListenerRemover(ContactsCache channelManager) {
        this.channelManager = channelManager;
    }

    @Override
    public final void onComplete(ContactsSyncCallbacks listener) {
        // Uses the same lock as the adder.
        synchronized (channelManager.syncCallbacks) {
            channelManager.syncCallbacks.remove(listener);
        }
    }
}
