package unnamed

/**
 * The parameters of a settings entry as the configuration names them (url, native_key, info_url ...),
 * read by the settings screens under the names of what they do: the page or native screen opened,
 * the marketing info page, the raw event sent and the analytics category/action of a tap.
 */
class SettingParams(
    url: String?,
    nativeKey: String?,
    infoUrl: String?,
    checkAppCallsSupport: Boolean,
    closeOnBack: Boolean,
    statsScreen: String?,
    statsCategory: String?,
    statsAction: String?,
    eventOnTap: String?
) {
    @JvmField val url: String? = url
    @JvmField val nativeKey: String? = nativeKey
    @JvmField val marketingInfo: String? = infoUrl
    /** Shown only where app calls are supported (VoIP calling on). */
    @JvmField val voipOnly: Boolean = checkAppCallsSupport
    @JvmField val closeOnBack: Boolean = closeOnBack
    @JvmField val statsScreen: String? = statsScreen
    @JvmField val analyticsCategory: String? = statsCategory
    @JvmField val analyticsAction: String? = statsAction
    @JvmField val rawEvent: String? = eventOnTap
    /** The configuration carries no such parameter: the entry animation stays on. */
    @JvmField val entryAnimationDisabled: Boolean = false
}
