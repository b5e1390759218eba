package com.elrefen.messenger.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elrefen.deferred.Promise
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.web.ui.WebUIConfiguration
import unnamed.ActionBarProvider
import unnamed.ActivityResultStarter
import unnamed.AndroidHandlerJavascriptInterface
import unnamed.BaseFragment
import unnamed.Deferred
import unnamed.DeferredFactory
import unnamed.ElrefenWebViewJavascriptInterface
import unnamed.Injector
import unnamed.IoCActivity
import unnamed.WebBL
import unnamed.WebNavigationView
import unnamed.WebBrowser
import unnamed.WebMessageSender
import unnamed.WebNavigationPermissionHandler
import unnamed.WebNavigationFragmentModule
import unnamed.WebNavigationResultHandler
import unnamed.WebNavigationToolbarHandler

/**
 * A section of web pages: opens its url (the "url" argument) in a web view, reloads, goes back
 * to that url, and resolves preloadDeferred once its first page has loaded. The page reaches the
 * app through the bridge its screen hands in (javascriptInterface), which answers through this browser.
 */
open class WebNavigationFragment : BaseFragment(), WebBrowser, ActivityResultStarter, WebNavigationView {

    enum class NavigationViewState { RETRY, RETRY_NO_CONNECTIVITY, WEBVIEW, LOADING, NONE }

    interface InjectionComponent : Injector<WebNavigationFragment>

    interface InjectionComponentProvider {
        fun getWebNavigationFragmentComponent(module: WebNavigationFragmentModule): InjectionComponent
    }

    /** Opens the section's page again, for a host whose session data was renewed. */
    class UrlLoader(private val fragment: WebNavigationFragment) {
        fun reloadUrl() = fragment.refresh()
    }

    /** What the host drives the section's pages through. */
    class WebNavigationPresenter(val urlLoader: UrlLoader)

    val webNavigationPresenter = WebNavigationPresenter(UrlLoader(this))

    /** Set by the host before the page loads; resolved when the first page has finished loading. */
    var preloadDeferred: Deferred<Any?, Any?, Any?>? = null

    private var webView: WebView? = null

    /** The page's bridge to the app, registered on the web view under WebMessageSender.ANDROID_BRIDGE_NAME. */
    @JvmField
    var javascriptInterface: ElrefenWebViewJavascriptInterface? = null

    /** Takes the results of the activities the page's requests started (a calendar event's insert screen). */
    @JvmField
    var navigationResultHandler: WebNavigationResultHandler? = null

    /** The host's client of the section's pages (AppWebViewClient); a plain one only ends the loading when unset. */
    @JvmField
    var webViewClient: WebViewClient? = null

    /** The host's chrome client of the section's pages (ElrefenWebChromeClient): the page's title and file chooser. */
    @JvmField
    var webChromeClient: WebChromeClient? = null

    /** The page logic that takes the camera's or the gallery's answer to the page's file chooser. */
    @JvmField
    var webBL: WebBL? = null

    /** Asks for the permissions the page's requests need (its geolocation prompt) and hears their answers. */
    @JvmField
    var permissionHandler: WebNavigationPermissionHandler? = null

    /** Takes the files the page downloads (its invoice by url). */
    @JvmField
    var downloadListener: DownloadListener? = null

    /** The page's invoice handler, registered on the web view under ANDROID_HANDLER_NAME. */
    @JvmField
    var androidHandler: AndroidHandlerJavascriptInterface? = null

    private var stateDeferred: Deferred<NavigationViewState, Void, Void>? = null

    /** Sets the host's action bar and places its content, once the host lets it (initialize). */
    private val toolbarHandler = WebNavigationToolbarHandler(this, ActionBarProvider)
    private var started = false
    private var clearHistoryOnLoad = false

    private val configuration: WebUIConfiguration?
        get() = arguments?.getSerializable(ARGUMENT_UI_CONFIGURATION) as WebUIConfiguration?

    private val initialUrl: String?
        get() = arguments?.getString(ARGUMENT_INITIAL_URL)

    private val url: String?
        get() = arguments?.getString(ARGUMENT_URL) ?: initialUrl

    override fun buildInjectionComponent(ioCActivity: IoCActivity): Injector<WebNavigationFragment> =
        ioCActivity.getComponent(InjectionComponentProvider::class.java)
            .getWebNavigationFragmentComponent(WebNavigationFragmentModule(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return WebView(inflater.context).also { view ->
            view.webViewClient = webViewClient ?: object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) = pageLoaded()
            }
            webChromeClient?.let { view.webChromeClient = it }
            downloadListener?.let { view.setDownloadListener(it) }
            javascriptInterface?.let {
                // A page reaches an added interface only with JavaScript on.
                view.settings.javaScriptEnabled = true
                view.addJavascriptInterface(it, WebMessageSender.ANDROID_BRIDGE_NAME)
            }
            androidHandler?.let {
                view.settings.javaScriptEnabled = true
                view.addJavascriptInterface(it, ANDROID_HANDLER_NAME)
            }
            webView = view
            if (arguments?.getBoolean(ARGUMENT_AUTO_START, true) != false) start()
        }
    }

    private fun pageLoaded() {
        // With no value: the host reads the preload as a Promise of Void (whenInitialized).
        preloadDeferred?.takeIf { it.isPending }?.resolve(null)
        if (clearHistoryOnLoad) {
            clearHistoryOnLoad = false
            webView?.clearHistory()
        }
        stateDeferred?.takeIf { it.isPending }?.resolve(NavigationViewState.WEBVIEW)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (navigationResultHandler?.handleResult(requestCode, resultCode, data) != true &&
            webBL?.onFileChooserResult(requestCode, resultCode, data) != true) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val code = SystemPermissionRequestCode.values().getOrNull(requestCode)
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (code == null || permissionHandler?.resultCallbacks?.onResult(code, granted) != true) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun getCurrentUrl(): String? = webView?.url

    /** The page tells it has loaded (the bridge calls this off the main thread). */
    override fun onPageLoaded() {
        webView?.let { view -> view.post { pageLoaded() } }
    }

    override fun evaluateJavascript(script: String) {
        webView?.evaluateJavascript(script, null)
    }

    fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        webView?.evaluateJavascript(script, callback)
    }

    /** The client saw the page finish. */
    fun onPageFinished() = pageLoaded()

    fun clearHistory() {
        webView?.clearHistory()
    }

    /** The page failed: the section's state is the retry one. */
    fun showErrorPage() {
        stateDeferred?.takeIf { it.isPending }?.resolve(NavigationViewState.RETRY)
    }

    private fun start() {
        started = true
        url?.let { webView?.loadUrl(it) }
    }

    /** A section that did not start with its view opens its page when first shown. */
    override fun onShow() {
        super.onShow()
        if (!started && webView != null) start()
    }

    /** The host shows this section alone: the section places the host's action bar (setupReloadUrl). */
    fun initialize() {
        toolbarHandler.enableToolbarCustomizationAndUpdateWithLatestConfiguration()
    }

    /** The state the section reaches once its first page has loaded (WEBVIEW). */
    fun observeState(deferredFactory: DeferredFactory): Promise<NavigationViewState, Void, Void> {
        val deferred = stateDeferred ?: deferredFactory.create<NavigationViewState, Void, Void>().also { stateDeferred = it }
        return deferredFactory.toPromise(deferred)
    }

    /**
     * Sets the host's action bar as the section's configuration asks (color, back icon, title,
     * subtitle) and places the host's content below it, or under a colored bar that overlays it;
     * nothing while the host has not called initialize.
     */
    fun setupReloadUrl(putToolbarAboveContent: () -> Unit, putToolbarOverlayingContent: () -> Unit) {
        toolbarHandler.putToolbarAboveContent = putToolbarAboveContent
        toolbarHandler.putToolbarOverlayingContent = putToolbarOverlayingContent
        configuration?.let { toolbarHandler.updateToolbarIfNecessary(it) }
    }

    override fun onDestroyView() {
        webView = null
        started = false
        super.onDestroyView()
    }

    /** Opens url in place of the current page; it is also the url a recreated fragment opens. */
    fun setUrl(url: String) {
        webView?.loadUrl(url)
    }

    fun refresh() {
        webView?.reload()
    }

    /** Back to the section's first page, with the pages visited since forgotten. */
    fun goHome() {
        val home = url ?: return
        webView?.run {
            clearHistoryOnLoad = true
            loadUrl(home)
        }
    }

    /**
     * The promise of the section's first loaded page (preloadDeferred), or null while the host has
     * set none.
     */
    @Suppress("UNCHECKED_CAST")
    fun whenInitialized(deferredFactory: DeferredFactory): Promise<Void?, Void?, Void?>? =
        preloadDeferred?.let { deferredFactory.toPromise(it) as Promise<Void?, Void?, Void?> }

    /** The section left the screen: a page still loading stops. */
    fun onHidden() {
        webView?.stopLoading()
    }

    override fun onScrollToTop() {
        webView?.scrollTo(0, 0)
    }

    companion object {
        const val ARGUMENT_URL = "url"
        const val ARGUMENT_INITIAL_URL = "initial_url"
        const val ARGUMENT_TITLE = "title"
        const val ARGUMENT_AUTO_START = "auto_start"
        const val ARGUMENT_UI_CONFIGURATION = "ui_configuration"
        /** The name a page calls its invoice handler by (a guess: nothing in the tree names it). */
        const val ANDROID_HANDLER_NAME = "AndroidHandler"
    }
}
