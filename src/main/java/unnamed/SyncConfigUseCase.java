package unnamed;

import com.elrefen.contacts.usecase.ioc.RemoteSyncException;

/**
 * Syncs the contacts of a remote phone book, page by page.
 */
public interface SyncConfigUseCase {
    void syncRemoteContacts(int phonebookId) throws RemoteSyncException;
}
