package unnamed

/** The conversations tab's comms modules screen, as its presenter drives it. */
interface CommsModulesView {
    fun showLoading()
    fun hideLoading()
    fun showRetry()
    fun hideRetry()
    fun showCommsModules(commsModules: List<CommsModulePresentationModel>, areCentered: Boolean)
    fun showCommsBar()
    fun hideCommsBar()
    fun resetConnectivity()
    fun showConnectingWithDelay()
    fun showConnecting()
    fun showOffline()
    fun showNoIpCommsLineLoggedInScreen()
    fun showHasIpCommsLineLoggedInScreen()
    fun showNoIpCommsLinesScreen()
    fun showUnknownErrorScreen()
    fun showGroupChannelCreationGenericError(contentBrand: String)
}
