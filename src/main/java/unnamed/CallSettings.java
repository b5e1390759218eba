/*
 * Declares one deprecated accessor that returns SyncFlags under the name getPreferenceValues.
 */
package unnamed;

public interface CallSettings {
    @Deprecated
    SyncFlags getPreferenceValues();
}
