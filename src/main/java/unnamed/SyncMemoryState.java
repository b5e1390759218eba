/*
 * In-memory copy of sync state: contact types, account name and sync info. Every method here runs
 * under this object's lock. The setters store the given references as they are, and clear resets
 * all three fields to null.
 */
package unnamed;

import com.elrefen.messenger.pim.domain.PIMSyncInfo;

import java.util.Set;

public final class SyncMemoryState {
    private final DeferredFactory deferredFactory;
    private PIMSyncInfo syncInfo;
    private Set<String> contacts;
    private String accountName;

    public SyncMemoryState(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    public final synchronized void setContacts(Set<String> types) {
        this.contacts = types;
    }

    public final synchronized void setAccountName(String email) {
        this.accountName = email;
    }

    public final synchronized void clear() {
        this.syncInfo = null;
        this.contacts = null;
        this.accountName = null;
    }
}
