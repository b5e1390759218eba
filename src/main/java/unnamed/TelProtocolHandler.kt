package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.Locale

import com.elrefen.web.protocolurl.external.PermissionsToHandleExternalProtocol

/**
 * A page's tel: link: the call to its number (missing from the first commit, whose AppWebViewClient places a
 * TEL_PERMISSIONS handler's intent once the phone permission, CALL_PHONE, is held: WebBL.CallPhoneAction).
 */
class TelProtocolHandler : ExternalProtocolHandler {
    override fun canHandleUri(uri: String): Boolean {
        return uri.lowercase(Locale.getDefault()).startsWith("tel:")
    }

    override fun getIntentForAnExternalProtocolUri(uri: String, context: Context): Intent? {
        return Intent(Intent.ACTION_CALL, Uri.parse(uri))
    }

    override fun getPermissionsRequirement(): PermissionsToHandleExternalProtocol {
        return PermissionsToHandleExternalProtocol.TEL_PERMISSIONS
    }
}
