/*
 * Builds an ACTION_CALL intent on a tel: URI for a counterpart, adding extra flags when the number
 * is treated as emergency or special.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.voip.domain.CallCounterpartType;

public final class DirectCallIntentFactory implements CallIntentFactory {
    private final EmergencyNumberChecker emergencyChecker;

    public DirectCallIntentFactory(EmergencyNumberChecker phoneNumberValidator) {
        this.emergencyChecker = phoneNumberValidator;
    }

    @Override
    public final Intent createIntent(CallCounterpart callInfo) {
        Intent intent;
        String phoneNumber = callInfo.phoneNumber;
        // A call counts as emergency when either the counterpart's type says so or the checker
        // flags the number; either source alone is enough.
        boolean isEmergencyCall = callInfo.type == CallCounterpartType.EMERGENCY || this.emergencyChecker.isEmergencyOrSpecial(callInfo.phoneNumber);
        if (isEmergencyCall) {
            Uri data = Uri.fromParts("tel", phoneNumber, null);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_NO_USER_ACTION
            intent = new Intent("android.intent.action.CALL").setData(data).setFlags(268697600);
        } else {
            Uri uri = Uri.fromParts("tel", phoneNumber, null);
            // Ordinary numbers get a plain call intent with no flags set.
            intent = new Intent("android.intent.action.CALL", uri);
        }
        return intent;
    }
}
