package unnamed;

/**
 * Handed to the PIM sync (PimSyncInteractor2) by its factory, which holds it and reads nothing
 * from it.
 */
public final class SyncStateHolder {
}
