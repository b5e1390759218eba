/*
 * Android BroadcastReceiver that passes each received Intent straight to the IntentListener given
 * at construction, ignoring the Context. No filtering happens here.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IntentReceiver extends BroadcastReceiver {

    public interface IntentListener {
        void onIntent(Intent intent);
    }

    private final IntentListener listener;

    IntentReceiver(IntentListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        listener.onIntent(intent);
    }
}
