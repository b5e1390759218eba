/*
 * Declares register, unregister and send operations for broadcasts, where receivers are matched by
 * IntentFilter and sending reports a boolean result.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

public abstract interface BroadcastRegistry {
   public abstract void register(BroadcastReceiver receiver, IntentFilter filter);

   public abstract void unregisterReceiver(BroadcastReceiver receiver);

   public abstract boolean sendBroadcast(Intent intent);
}
