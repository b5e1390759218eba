package com.elrefen.messenger.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elrefen.deferred.Promise
import unnamed.BaseFragment
import unnamed.Deferred
import unnamed.DeferredFactory
import unnamed.Injector
import unnamed.IoCActivity
import unnamed.WebNavigationFragmentModule

/**
 * A section of web pages: opens its url (the "url" argument) in a web view, reloads, goes back
 * to that url, and resolves preloadDeferred once its first page has loaded.
 */
open class WebNavigationFragment : BaseFragment() {

    enum class NavigationViewState { RETRY, RETRY_NO_CONNECTIVITY, WEBVIEW, LOADING, NONE }

    interface InjectionComponent : Injector<WebNavigationFragment>

    interface InjectionComponentProvider {
        fun getWebNavigationFragmentComponent(module: WebNavigationFragmentModule): InjectionComponent
    }

    /** Set by the host before the page loads; resolved when the first page has finished loading. */
    var preloadDeferred: Deferred<Any?, Any?, Any?>? = null

    private var webView: WebView? = null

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
            view.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    preloadDeferred?.takeIf { it.isPending }?.resolve(url)
                }
            }
            webView = view
            url?.let { view.loadUrl(it) }
        }
    }

    override fun onDestroyView() {
        webView = null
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
            loadUrl(home)
            clearHistory()
        }
    }

    /**
     * The promise of the section's first loaded page (preloadDeferred), or null while the host has
     * set none.
     */
    @Suppress("UNCHECKED_CAST")
    fun whenInitialized(deferredFactory: DeferredFactory): Promise<Void, Void, Void>? =
        preloadDeferred?.let { deferredFactory.toPromise(it) as Promise<Void, Void, Void> }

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
    }
}
