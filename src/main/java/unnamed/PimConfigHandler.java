/*
 * Saves each sync result by passing it straight to ContactsSyncWriter.saveSyncResult.
 */
package unnamed;

public final class PimConfigHandler implements SyncRequestUseCase {
  private final ContactsSyncWriter syncWriter;

  PimConfigHandler(ContactsSyncWriter syncWriter) {
    this.syncWriter = syncWriter;
  }

  @Override public void saveResult(ContactsSyncResult result) {
    syncWriter.saveSyncResult(result);
  }
}
