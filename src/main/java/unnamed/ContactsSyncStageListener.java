/*
 * Callbacks marking a contacts sync, and its local and cloud parts, as started, finished or,
 * except local, failed.
 */
package unnamed;

public interface ContactsSyncStageListener {
  void onSyncStarted();
  void onSyncFinished();
  void onSyncFailed();
  void onLocalSyncStarted();
  void onLocalSyncFinished();
  void onCloudSyncStarted();
  void onCloudSyncFinished();
  void onCloudSyncFailed();
}
