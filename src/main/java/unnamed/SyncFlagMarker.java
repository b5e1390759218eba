/*
 * Marks the first contact sync as completed by storing true under
 * PreferenceKeys.isFirstContactSyncCompleted each time execute() runs.
 */
package unnamed;

public final class SyncFlagMarker implements PhonebookCache {

  private final ContactsSyncWriter syncWriter;

  SyncFlagMarker(ContactsSyncWriter syncWriter) {
    this.syncWriter = syncWriter;
  }

  @Override public void execute() {
    syncWriter.preferences.keyValueStorage.putBoolean(PreferenceKeys.isFirstContactSyncCompleted, true);
  }
}
