/*
 * Immutable holder for one flag, created by StagingVersionMapper from a response.
 */
package unnamed;

public final class StagingVersionValue {
    public final boolean enabled;

    public StagingVersionValue(boolean enabled) {
        this.enabled = enabled;
    }
}
