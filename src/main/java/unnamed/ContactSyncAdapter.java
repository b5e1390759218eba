/*
 * Sync adapter whose run logs and starts the contacts sync task, without reading the account,
 * extras, authority or provider it receives.
 */
package unnamed;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.elrefen.commons.log.Logger;

public final class ContactSyncAdapter extends AbstractThreadedSyncAdapter {

  private final ContactsSyncTask syncTask;

  ContactSyncAdapter(final Context context, final ContactsSyncTask syncTask) {
    // The true flag is AbstractThreadedSyncAdapter's autoInitialize option.
    super(context, true);

    this.syncTask = syncTask;
  }

  @Override
  public void onPerformSync(final Account account, final Bundle extras, final String authority,
      final ContentProviderClient provider, final SyncResult syncResult) {
    try {
      Logger.i("ContactSyncAdapter", "Starting Contacts sync");
      syncTask.start();
    } catch (final Exception e) {
      // A failure is counted as an I/O exception in syncResult instead of being rethrown, so the
      // sync framework sees the run as failed.
      syncResult.stats.numIoExceptions++;
      Logger.e("ContactSyncAdapter", "Error in Contacts sync", e);
    }
  }
}
