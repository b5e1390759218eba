/*
 * Keeps one KeyValueStorage in a public final field.
 */
package unnamed;

public final class PreferenceStoreHolder {
  public final KeyValueStorage preferenceStore;

  public PreferenceStoreHolder(KeyValueStorage preferenceStore) {
    this.preferenceStore = preferenceStore;
  }
}
