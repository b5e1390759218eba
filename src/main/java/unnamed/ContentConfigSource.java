/*
 * Turns sync, the content observer and observer registration on and off, and reports sync, phone
 * book and replacement state.
 */
package unnamed;

public interface ContentConfigSource {
    void registerObserver();
    void unregisterObserver();
    boolean isSyncEnabled();
    boolean isPhoneBookEnabled();
    void enableSync();
    void disableSync();
    void enableContentObserver();
    void disableContentObserver();
    boolean needsPhoneBookReplacement();
}
