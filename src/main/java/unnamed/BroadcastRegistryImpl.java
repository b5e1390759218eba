/*
 * Implements the registry over a LocalBroadcastManager by editing its receiver-to-records and
 * action-to-records maps directly, while sending is delegated to the manager. Each registration
 * creates one ReceiverRecord that is added under its receiver and under every action of its
 * filter, so the two maps must stay in step. Unregistering walks the receiver's own records to
 * learn which action lists to clean.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

public final class BroadcastRegistryImpl implements BroadcastRegistry {
   private final LocalBroadcastManager localBroadcastManager;

   public BroadcastRegistryImpl(LocalBroadcastManager localBroadcastManager) {
      this.localBroadcastManager = localBroadcastManager;
   }

   // Registers the receiver directly in the manager's receiver and action tables
   @Override
   public final void register(BroadcastReceiver receiver, IntentFilter filter) {
      LocalBroadcastManager manager = this.localBroadcastManager;
      // Locking mReceivers around both maps keeps register and unregister from seeing them
      // half-updated.
      synchronized(manager.mReceivers) {
         LocalBroadcastManager.ReceiverRecord record = new LocalBroadcastManager.ReceiverRecord(filter, receiver);
         ArrayList<LocalBroadcastManager.ReceiverRecord> records = manager.mReceivers.get(receiver);
         if(records == null) {
            records = new ArrayList<>(1);
            manager.mReceivers.put(receiver, records);
         }

         records.add(record);

         // A filter with no actions leaves the record only in the receiver map, so no action
         // lookup will ever reach it.
         for(int i = 0; i < filter.countActions(); ++i) {
            String action = filter.getAction(i);
            ArrayList<LocalBroadcastManager.ReceiverRecord> actionRecords = manager.mActions.get(action);
            if(actionRecords == null) {
               actionRecords = new ArrayList<>(1);
               manager.mActions.put(action, actionRecords);
            }

            actionRecords.add(record);
         }

      }
   }

   @Override
   public final void unregisterReceiver(BroadcastReceiver receiver) {
      LocalBroadcastManager manager = this.localBroadcastManager;
      synchronized(manager.mReceivers) {
         // Removing the receiver's entry first means an unregistered or unknown receiver falls
         // through with nothing to do.
         ArrayList<LocalBroadcastManager.ReceiverRecord> records = manager.mReceivers.remove(receiver);
         if(records != null) {
            for(int i = records.size() - 1; i >= 0; --i) {
               LocalBroadcastManager.ReceiverRecord registration = records.get(i);
               registration.dead = true;

               for(int j = 0; j < registration.filter.countActions(); ++j) {
                  String action = registration.filter.getAction(j);
                  ArrayList<LocalBroadcastManager.ReceiverRecord> actionRecords = manager.mActions.get(action);
                  if(actionRecords != null) {
                     // Walks backwards so removing index k does not shift entries still to visit;
                     // matching by receiver identity drops every record of this receiver under the
                     // action, including ones from its other filters.
                     for(int k = actionRecords.size() - 1; k >= 0; --k) {
                        LocalBroadcastManager.ReceiverRecord record = actionRecords.get(k);
                        if(record.receiver == receiver) {
                           record.dead = true;
                           actionRecords.remove(k);
                        }
                     }

                     // Empty lists are dropped so the action map holds only actions that still
                     // have receivers.
                     if(actionRecords.size() <= 0) {
                        manager.mActions.remove(action);
                     }
                  }
               }
            }
         }

      }
   }

   @Override
   public final boolean sendBroadcast(Intent intent) {
      // Matching and delivery happen inside LocalBroadcastManager; its return value is passed
      // through unchanged.
      return this.localBroadcastManager.sendBroadcast(intent);
   }
}
