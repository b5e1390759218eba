package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.web.protocolurl.external.PermissionsToHandleExternalProtocol;

/**
 * One protocol that another app handles (sms: ...): whether a url is of it, the intent that opens
 * it, and the permissions that needs.
 */
public interface ExternalProtocolHandler {
    boolean canHandleUri(String uri);

    Intent getIntentForAnExternalProtocolUri(String uri, Context context);

    PermissionsToHandleExternalProtocol getPermissionsRequirement();
}
