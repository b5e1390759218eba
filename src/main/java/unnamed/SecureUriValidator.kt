/*
 * Decides whether a host or URI may be loaded by matching the host against the configured allowed
 * domains, and can throw instead of returning false. isSecure reads the crash flag from
 * configuration and passes hierarchical URIs' hosts to isSecureHost, while file URIs under
 * /android_asset/ pass on their own.
 */
package unnamed

import android.net.Uri

open class SecureUriValidator(
    private val getWebConfiguration: GetWebConfiguration,
    private val hasLoggedAccount: WebHasLoggedAccount
) {

    private val defaultCrashOnLoadingUnknownDomain: Boolean get() =
        getWebConfiguration.execute().crashOnLoadingUnknownDomain

    fun isSecureHost(host: String, crashOnUnknownDomain: Boolean? = null): Boolean {
        val allowedDomains = getWebConfiguration.execute().allowedDomains
        // Entries starting with "." also match the bare domain without the dot.
        val isSecure = !hasLoggedAccount() || allowedDomains.isEmpty() || allowedDomains.any {
            host == it || host.endsWith(".$it") || (it.startsWith(".") && (host.endsWith(it) || host == it.substring(1)))
        }
        // An explicit argument overrides the configured default.
        val crashOnInvalidDomain = crashOnUnknownDomain ?: defaultCrashOnLoadingUnknownDomain
        if (crashOnInvalidDomain && !isSecure) {
            throw RuntimeException("[$host] cannot be considered a secure domain!")
        }
        return isSecure
    }

    open fun isSecure(uri: Uri): Boolean {
         val crashOnUnknownDomain = defaultCrashOnLoadingUnknownDomain
         return (uri.isHierarchical && uri.host?.let {
             isSecureHost(it, crashOnUnknownDomain)
         } ?: false) ||
                (uri.scheme == "file" && uri.path?.startsWith("/android_asset/") ?: false)
    }
}
