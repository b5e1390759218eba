package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.voip.feature.osintegration.PhoneNumberAction;

/**
 * Reads the phone number action of an intent that another app sent: CALL for a call request, DIAL
 * for a dial or view request, each with a tel: number. Any other intent rejects.
 */
public final class PhoneNumberActionParser {
    private final DeferredFactory deferredFactory;

    public PhoneNumberActionParser(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    public Promise<PhoneNumberAction, Exception, Void> parse(Intent intent) {
        DeferredObject<PhoneNumberAction, Exception, Void> deferred = deferredFactory.newDeferred();
        Uri data = intent.getData();
        String action = intent.getAction();
        if (data == null || !"tel".equals(data.getScheme()) || action == null) {
            return deferred.reject(new IllegalArgumentException("No phone number in " + intent));
        }
        String number = data.getSchemeSpecificPart();
        if (Intent.ACTION_CALL.equals(action) || "android.intent.action.CALL_PRIVILEGED".equals(action)) {
            return deferred.resolve(new PhoneNumberAction(PhoneNumberAction.Type.CALL, number));
        }
        if (Intent.ACTION_DIAL.equals(action) || Intent.ACTION_VIEW.equals(action)) {
            return deferred.resolve(new PhoneNumberAction(PhoneNumberAction.Type.DIAL, number));
        }
        return deferred.reject(new IllegalArgumentException("Not a phone number action: " + action));
    }
}
