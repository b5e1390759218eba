package unnamed;

/** What the ProvidesModule hands out for the ContactsSyncInteractor (SyncMetadataStateFactory). */
public interface SyncMetadataState {
}
