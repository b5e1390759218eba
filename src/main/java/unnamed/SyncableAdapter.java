/*
 * Exposes SyncDispatcher as a Syncable, with sync passing straight through to syncAll and
 * returning its promise.
 */
package unnamed;

import com.elrefen.deferred.Promise;

final class SyncableAdapter implements Syncable {

    private final SyncDispatcher syncer;

    public SyncableAdapter(SyncDispatcher syncer) {
        this.syncer = syncer;
    }

    @Override
    public final Promise<Void, Void, Void> sync() {
        return syncer.syncAll();
    }
}
