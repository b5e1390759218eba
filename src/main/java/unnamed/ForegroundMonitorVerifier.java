/*
 * Keeps a count of 0 or 1 for whether the app is in the foreground, updated from
 * APPLICATION_TO_FOREGROUND and APPLICATION_TO_BACKGROUND intents delivered through onIntent. The
 * constructor builds an IntentReceiver that forwards its intents to this object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Intent;

import java.util.concurrent.atomic.AtomicInteger;

public final class ForegroundMonitorVerifier implements IntentReceiver.IntentListener {
    public final LocalBroadcastManager localBroadcastManager;
    public final IntentReceiver broadcastReceiver;
    /**
     * Stays between 0 and 1 because each branch of onIntent clamps it right after its atomic step.
     */
    private final AtomicInteger counter;

    public ForegroundMonitorVerifier(
            LocalBroadcastManager localBroadcastManager,
            ReceiverFactory broadcastReceiverFactory) {
        Intrinsics.checkParameterIsNotNull(localBroadcastManager, "localBroadcastManager");
        Intrinsics.checkParameterIsNotNull(broadcastReceiverFactory, "broadcastReceiverFactory");
        this.localBroadcastManager = localBroadcastManager;

        // The receiver is created with this object as its listener, so the intents it receives
        // arrive in onIntent.
        IntentReceiver receiver = ReceiverFactory.create(this);
        Intrinsics.checkExpressionValueIsNotNull(receiver, "broadcastReceiverFactory\u2026teBroadcastReceiver(this)");
        this.broadcastReceiver = receiver;

        this.counter = new AtomicInteger();
    }

    @Override
    public void onIntent(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");

        final String action = intent.getAction();
        // An intent with no action is ignored and leaves the count unchanged.
        if (action == null) {
            return;
        }

        switch (action) {
            case "com.elrefen.messenger.action.APPLICATION_TO_BACKGROUND":
                // A background intent while the count is already 0 reaches -1 and is reset to 0,
                // so extra background events never build up a debt.
                if (this.counter.decrementAndGet() < 0) {
                    this.counter.set(0);
                }
                break;

            case "com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND":
                // A second foreground with no background between reaches 2 and is clamped to 1.
                if (this.counter.incrementAndGet() > 1) {
                    this.counter.set(1);
                }
                break;
        }
    }
}
