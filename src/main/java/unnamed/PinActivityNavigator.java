/*
 * Starts PinActivity in a given Mode from the Activity it wraps, with transition animations turned
 * off.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.secure.session.Mode;
import com.elrefen.messenger.secure.session.view.PinActivity;

public final class PinActivityNavigator {
    public final Activity activity;

    public PinActivityNavigator(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException.
        this.activity = (Activity) context;
    }

    public final void openSetupPin() {
        this.activity.overridePendingTransition(0, 0);
        openPin(Mode.SETUP_PIN);
    }

    public final void openPin(Mode mode) {
        Intent intent = new Intent(this.activity, PinActivity.class);
        // The mode travels by name, so the receiver can read it back with Mode.valueOf.
        intent.putExtra("extra_mode", mode.name());
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the PIN screen appears without a
        // transition.
        intent.addFlags(65536);
        this.activity.startActivity(intent);
    }
}
