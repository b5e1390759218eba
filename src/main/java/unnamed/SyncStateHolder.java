package unnamed;

/**
 * Handed to the PIM sync (PimSyncUploadInteractor) by its factory, which holds it and reads nothing
 * from it.
 */
public final class SyncStateHolder {
}
