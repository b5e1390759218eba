/*
 * Wraps the shared AppsFlyer SDK instance behind the AppsFlyer interface, forwarding most calls
 * with the stored context, and also builds app deep-link URIs from an afdp string. Debug logging
 * is switched off once, when the wrapper is constructed.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

class EnabledAppsFlyer(
    private val context: Context,
    private val resourceProvider: ResourceProvider
) : AppsFlyer {

    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()

    init {
        appsFlyerLib.setDebugLog(false)
    }

    override fun getInstallationTrackerId(): String = appsFlyerLib.getAppsFlyerUID(context)

    override fun startTracking(application: Application) {
        // The one-link path prefix resource starts with "/", which is dropped here.
        val key = context.getString(2131821034).substring(1)
        // The invite one-link is configured before tracking is started on the next call.
        appsFlyerLib.setAppInviteOneLink(key)

        appsFlyerLib.startTracking(application)
    }

    override fun track(customerId: String, eventType: String) {
        // The customer id is set on the SDK before the event is sent.
        appsFlyerLib.setCustomerUserId(customerId)
        appsFlyerLib.trackEvent(context, eventType, null)
    }

    override fun trackUninstalls(pushToken: String) =
        appsFlyerLib.updateServerUninstallToken(context, pushToken)

    override fun init(key: String, listener: AppsFlyerConversionListener, application: Application) =
        appsFlyerLib.init(key, listener, application)

    override fun sendDeepLinkData(activity: Activity) {
        appsFlyerLib.sendDeepLinkData(activity)
    }

    override fun getAppsFlyerUID(): String? = appsFlyerLib.getAppsFlyerUID(context)

    override fun getDeepLinkUriFromAfdp(afdp: String): Uri {
        val afdpList: List<String> = afdp.split("://")
        val deeplinkPart: String = if (afdpList.size == 2) afdpList[1] else ""
        return Uri.parse("${resourceProvider.getString(R.string.deeplink_suffix)}://${resourceProvider.getString(R.string.deeplink_host)}/$deeplinkPart")
    }
}
