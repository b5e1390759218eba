/*
 * Supplies the current PttConfig; the getter is marked deprecated.
 */
package unnamed;

public interface SettingsProvider {
    @Deprecated
    PttConfig getSettings();
}
