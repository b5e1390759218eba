/*
 * Builds a SyncConfig from the sync section of a sync-start response: its id, its status converted
 * through InitialStatus.valueOf, and its hash and phone limits.
 */
package unnamed;

import com.elrefen.contacts.domain.SyncConfig;

public final class SyncConfigMapper extends AbstractMapper<SyncStartResponse, SyncConfig>
{
    /**
     * Static and free of mapper state, so it can be called without an instance; map delegates
     * here.
     */
    public static SyncConfig toSyncConfig(final SyncStartResponse syncStartResponse)
    {
        final PhoneBookSyncStatus sync = syncStartResponse.sync;
        return new SyncConfig(sync.id,
                              SyncConfig.InitialStatus.valueOf(sync.status),
                              sync.maxHashes,
                              sync.maxPhones);
    }

    @Override
    public final SyncConfig map(SyncStartResponse syncStartResponse)
    {
        return toSyncConfig(syncStartResponse);
    }
}
