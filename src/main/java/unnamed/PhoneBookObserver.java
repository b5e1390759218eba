package unnamed;

/**
 * Which contacts syncs are due: metadata, local changes and a phone book replacement, each marked
 * when needed and cleared once done.
 */
public interface PhoneBookObserver {
    void markMetadataChangesNeeded();

    void markLocalChangesNeeded();

    boolean needsMetadataSync();

    boolean needsLocalSync();

    boolean needsPhoneBookReplacement();

    void metadataSynced();

    void localChangesSynced();

    void markPhoneBookReplacementNeeded();

    void phoneBookReplaced();
}
