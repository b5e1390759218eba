/*
 * Recognizes sms: URIs regardless of case and builds a view intent for them that carries only the
 * address, with any query part dropped; handling needs no permissions.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.Locale

import com.elrefen.web.protocolurl.external.PermissionsToHandleExternalProtocol

class SMSProtocolHandler : ExternalProtocolHandler {
    override fun canHandleUri(uri: String): Boolean {
        return uri.lowercase(Locale.getDefault()).startsWith("sms:")
    }

    override fun getIntentForAnExternalProtocolUri(uri: String, context: Context): Intent? {
        // Address between the "sms:" scheme and an optional query part
        val qPosition = uri.indexOf('?')
        // Index 4 is just past "sms:", so "sms:555?body=hi" yields "555" and the body is not
        // passed on.
        val destination = if (qPosition == -1) {
            uri.substring(4)
        } else {
            uri.substring(4, qPosition)
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("sms:$destination")
        intent.putExtra("address", destination)
        // Data and type are set together because setting the data alone clears any type.
        intent.setDataAndType(intent.data, "vnd.android-dir/mms-sms")
        return intent
    }

    override fun getPermissionsRequirement(): PermissionsToHandleExternalProtocol {
        return PermissionsToHandleExternalProtocol.NO_PERMISSIONS
    }

    companion object

}
