/*
 * Five mutable sync flags; copy and clone both produce a separate instance holding the current
 * values, and a new instance starts with fresh and syncing true and the rest false.
 */
package unnamed;

public final class SyncFlags implements Cloneable {
    public boolean locked;
    public boolean fresh = true;
    public boolean syncing = true;
    public boolean dirty;
    public boolean pending;

    @Override
    public final Object clone() {
        return copy();
    }

    public SyncFlags() {
    }

    private SyncFlags(boolean locked, boolean fresh, boolean syncing, boolean dirty, boolean pending) {
        this.locked = locked;
        this.fresh = fresh;
        this.syncing = syncing;
        this.dirty = dirty;
        this.pending = pending;
    }

    public final SyncFlags copy() {
        return new SyncFlags(locked, fresh, syncing, dirty, pending);
    }
}
