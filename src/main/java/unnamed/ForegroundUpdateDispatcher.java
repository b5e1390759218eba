package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.elrefen.deferred.Promise;

import kotlin.Unit;

/**
 * Resolves promise the first time the app comes to the foreground (the broadcast that
 * ActivityLifecycleTracker sends), so that work waiting for the app's start runs once it is shown.
 */
public class ForegroundUpdateDispatcher {
    private final DeferredObject<Unit, Throwable, Void> deferred = new DeferredObject<>();
    public final Promise<Unit, Throwable, Void> promise = deferred;

    public ForegroundUpdateDispatcher(final BroadcastRegistry broadcastRegistry) {
        broadcastRegistry.register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcastRegistry.unregisterReceiver(this);
                deferred.resolve(Unit.INSTANCE);
            }
        }, new IntentFilter("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
    }
}
