/*
 * Turns a VoipCallState into an Intent that carries its counterpart, when one is present, and its
 * timestamp as extras.
 */
package unnamed;

import android.content.Intent;

public final class VoipIntentBuilder {
    public static Intent buildIntent(VoipCallState voipCallState) {
        Intent intent = new Intent();
        // When the Optional is empty, no counterpart extra is written at all.
        voipCallState.counterpart.ifPresent(counterpart -> putCounterpart(intent, counterpart));
        // The timestamp is always written, even when it is 0 as in the seed state of
        // VoipClientEventSender.
        intent.putExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.TIMESTAMP", voipCallState.timestamp);
        return intent;
    }

    private static void putCounterpart(Intent intent, CallCounterpart callCounterpart) {
        intent.putExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_counterpart", callCounterpart);
    }
}
