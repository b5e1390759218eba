/*
 * Adds each received sync callback to the contacts cache's shared callback collection.
 */
package unnamed;

public final class ChannelListenerAdder implements ResultListener {
    private final ContactsCache channelManager;

    public ChannelListenerAdder(ContactsCache channelManager) {
        this.channelManager = channelManager;
    }

    @Override
    public final void onResult(ContactsSyncCallbacks listener) {
        // Locking on the collection itself matches the lock taken when callbacks are removed.
        synchronized (channelManager.syncCallbacks) {
            channelManager.syncCallbacks.add(listener);
        }
    }
}
