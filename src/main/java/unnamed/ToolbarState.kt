package unnamed

/**
 * What a web section's current page asks of the action bar; each value left null falls back to the
 * section's WebUIConfiguration (WebNavigationToolbarHandler).
 */
data class ToolbarState(
    val colorEnabled: Boolean? = null,
    val colorHex: String? = null,
    val showBackButton: Boolean? = null,
    val title: String? = null,
    val defaultTitle: String? = null,
    val subtitle: String? = null,
    val refreshIconVisible: Boolean? = null
)
