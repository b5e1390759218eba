// Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager (AAR only): sends intents to
// the receivers registered in this process, on the main thread. The receiver and action tables
// are open fields, as the app's BroadcastRegistryImpl edits them itself. As the library's, an
// instance belongs to the application it was asked for (one per process on a device); under
// Robolectric each test has an application of its own, and an earlier test's app does not hear
// this one's broadcasts.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class LocalBroadcastManager {
    private static final Map<Context, LocalBroadcastManager> instances = new WeakHashMap<>();

    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> mReceivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverRecord>> mActions = new HashMap<>();
    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LocalBroadcastManager(Context appContext) {
        this.appContext = appContext;
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LocalBroadcastManager.class) {
            return instances.computeIfAbsent(context.getApplicationContext(), LocalBroadcastManager::new);
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (mReceivers) {
            ReceiverRecord record = new ReceiverRecord(filter, receiver);
            mReceivers.computeIfAbsent(receiver, r -> new ArrayList<>(1)).add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                mActions.computeIfAbsent(filter.getAction(i), a -> new ArrayList<>(1)).add(record);
            }
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (mReceivers) {
            ArrayList<ReceiverRecord> records = mReceivers.remove(receiver);
            if (records == null) {
                return;
            }
            for (ReceiverRecord record : records) {
                record.dead = true;
                for (int i = 0; i < record.filter.countActions(); i++) {
                    String action = record.filter.getAction(i);
                    ArrayList<ReceiverRecord> actionRecords = mActions.get(action);
                    if (actionRecords != null) {
                        actionRecords.removeIf(r -> r.receiver == receiver);
                        if (actionRecords.isEmpty()) {
                            mActions.remove(action);
                        }
                    }
                }
            }
        }
    }

    /** Answers whether any receiver matched; they get the intent on the main thread. */
    public boolean sendBroadcast(Intent intent) {
        List<ReceiverRecord> matching = new ArrayList<>();
        synchronized (mReceivers) {
            ArrayList<ReceiverRecord> records = mActions.get(intent.getAction());
            if (records != null) {
                for (ReceiverRecord record : records) {
                    if (!record.dead && record.filter.match(intent.getAction(),
                            intent.resolveTypeIfNeeded(appContext.getContentResolver()), intent.getScheme(),
                            intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                        matching.add(record);
                    }
                }
            }
        }
        if (matching.isEmpty()) {
            return false;
        }
        mainHandler.post(() -> {
            for (ReceiverRecord record : matching) {
                if (!record.dead) {
                    record.receiver.onReceive(appContext, intent);
                }
            }
        });
        return true;
    }

    public static final class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        public boolean dead;

        public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }
}
