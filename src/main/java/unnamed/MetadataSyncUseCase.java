package unnamed;

import com.elrefen.contacts.usecase.ioc.MetadataSyncException;

/**
 * Syncs the contacts' metadata; a sync cut off on a page is resumed from that page.
 */
public interface MetadataSyncUseCase {
    void execute() throws MetadataSyncException;

    void resumePendingSync();
}
