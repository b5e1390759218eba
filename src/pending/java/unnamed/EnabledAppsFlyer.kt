package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri

class EnabledAppsFlyer(
    private val context: Context,
    private val resourceProvider: ResourceProvider
) : AppsFlyer {

    private val appsFlyerLib: aao = aao.mv()

    init {
        aao.mw()
    }

    /**
     * Same call as getAppsFlyerUID, but declared non-null.
     */
    override fun getInstallationTrackerId(): String = aao.N(context)

    override fun startTracking(application: Application) {
        // The one-link path prefix resource starts with "/", which is dropped here.
        val key = context.getString(2131821034).substring(1)
        aao.ax(key)

        appsFlyerLib.b(application)
    }

    override fun track(customerId: String, eventType: String) {
        aao.aw(customerId)
        appsFlyerLib.l(context, eventType)
    }

    override fun trackUninstalls(pushToken: String) =
        aao.k(context, pushToken)

    override fun init(key: String, listener: aam, application: Application) =
        appsFlyerLib.a(key, listener, application)

    override fun sendDeepLinkData(activity: Activity) {
        appsFlyerLib.k(activity)
    }

    override fun getAppsFlyerUID(): String? = aao.N(context)

    override fun getDeepLinkUriFromAfdp(afdp: String): Uri {
        val afdpList: List<String> = afdp.split("://")
        // Only input with exactly one "://" keeps the part after it. With none or several, the
        // part is empty and the URI ends in "/".
        val deeplinkPart: String = if (afdpList.size == 2) afdpList[1] else ""
        return Uri.parse("${resourceProvider.getString(R.string.deeplink_suffix)}://${resourceProvider.getString(R.string.deeplink_host)}/$deeplinkPart")
    }
}
