/*
 * Final-field holder that bundles a Context, an AudioSystem, a TelephonyManager and a Vibrator so
 * they travel as one dependency. The constructor stores each argument unchanged in a public field
 * and does no null checks.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.audio.AudioSystem;

public final class AudioEnvironment {

    public final Context context;
    public final AudioSystem audioSystem;
    public final TelephonyManager telephonyManager;
    public final Vibrator vibrator;

    public AudioEnvironment(Context context, AudioSystem audioSystem,
            TelephonyManager telephonyManager, Vibrator vibrator) {
        this.context = context;
        this.audioSystem = audioSystem;
        this.telephonyManager = telephonyManager;
        this.vibrator = vibrator;
    }
}
