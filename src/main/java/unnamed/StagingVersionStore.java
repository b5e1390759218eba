/*
 * Write-only store for a staging flag: save replaces it and clear removes it.
 */
package unnamed;

public interface StagingVersionStore {
    void save(StagingVersionValue stagingVersion);
    void clear();
}
