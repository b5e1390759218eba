/*
 * Builds an ACTION_CALL intent on a tel: URI and pins it to the system telephony package.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class TelecomCallIntentFactory implements CallIntentFactory {
    private final AndroidInfo versionChecker;

    public TelecomCallIntentFactory(AndroidInfo androidInfo) {
        this.versionChecker = androidInfo;
    }

    @Override
    public final Intent createIntent(CallCounterpart callInfo) {
        Intent intent;
        String phoneNumber = callInfo.phoneNumber;
        Uri uri = Uri.fromParts("tel", phoneNumber, null);
        // The phoneNumber variable is reused to hold the package name: the telecom server package
        // on version 21 and up, the phone app package below that.
        phoneNumber = AndroidInfo.isVersionAtLeast(21) ? "com.android.server.telecom" : "com.android.phone";
        intent = new Intent("android.intent.action.CALL");
        return intent.setPackage(phoneNumber).setData(uri);
    }
}
