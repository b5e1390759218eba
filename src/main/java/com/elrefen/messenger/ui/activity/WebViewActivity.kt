/*
 * Shows a web page by hosting a WebNavigationFragment built from a WebUIConfiguration passed in by
 * intent extra, and closes at once if none was supplied. On first creation it builds the fragment
 * and adds it under the tag "WebNavigationFragment"; after recreation it finds the restored one by
 * that tag. A receiver registered in onCreate and unregistered in onDestroy reloads the fragment's
 * URL when session data is renewed. The session tracker gets the page URL on start and a
 * backward-navigation mark on finish.
 */
package com.elrefen.messenger.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.elrefen.messenger.R
import com.elrefen.messenger.ui.fragment.WebNavigationFragment
import com.elrefen.web.ui.WebUIConfiguration
import javax.inject.Inject
import unnamed.ActionBarProvider
import unnamed.AppActivityModule
import unnamed.ApplicationInjectionComponent
import unnamed.BaseActivity
import unnamed.DeferredFactory
import unnamed.ActionRunner
import unnamed.Injector
import unnamed.RuntimeMarker
import unnamed.SnackBarHolderProvider
import unnamed.TrackingLabel
import unnamed.WebNavigationFragmentBuilder
import unnamed.bind

@TrackingLabel(label = "web_view")
@RuntimeMarker
open class WebViewActivity : BaseActivity(), SnackBarHolderProvider {

    @Inject lateinit var actionBarProvider: ActionBarProvider
    @Inject lateinit var deferredFactory: DeferredFactory
    @Inject lateinit var webNavigationFragmentBuilder: WebNavigationFragmentBuilder

    /**
     * Filled by the extra injector before onCreate; stays null when the intent lacks the extra.
     */
    @JvmField
    var injectedWebUIConfiguration: WebUIConfiguration? = null

    lateinit var webUIConfiguration: WebUIConfiguration

    // Reloads the web page once the session data has been renewed.
    private val configChangeReceiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        // Null before the fragment transaction is committed or after removal, and the isAdded
        // check skips a detached fragment.
        val navigationFragment = supportFragmentManager.findFragmentByTag("WebNavigationFragment") as WebNavigationFragment?
        if (navigationFragment != null && navigationFragment.isAdded) {
          navigationFragment.webNavigationPresenter.urlLoader.reloadUrl()
        }
      }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a configuration nothing can be shown, so the activity closes before touching
        // webUIConfiguration.
        if (injectedWebUIConfiguration == null) {
            finish()
            return
        }
        injectedWebUIConfiguration?.let { webUIConfiguration = it }

        setContentView(2131493258)

        // Fullscreen display opens with no transition (0, 0); otherwise the animation flag selects
        // the animated entry.
        if (webUIConfiguration.displayFullscreenConfiguration) {
            overridePendingTransition(0, 0)
        } else if (webUIConfiguration.displayFullscreenAnimation) {
            overridePendingTransition(2130772024, 2130772016)
        }
        val webNavigationFragment: WebNavigationFragment
        // A null bundle means first creation; on recreation the fragment manager has already
        // restored the fragment, so adding it again would create a duplicate under the same tag.
        if (savedInstanceState == null) {
            val builder = webNavigationFragmentBuilder
            builder.webUIConfiguration = webUIConfiguration.copy()
            builder.autoStart = true
            webNavigationFragment = builder.build()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment, webNavigationFragment, "WebNavigationFragment")
            transaction.commit()
        } else {
            webNavigationFragment = supportFragmentManager.findFragmentByTag("WebNavigationFragment") as WebNavigationFragment
        }
        webNavigationFragment.setHasOptionsMenu(true)
        webNavigationFragment.initialize()
        setSupportActionBar(findViewById<Toolbar>(R.id.action_bar))
        val mainContainerParams = findViewById<View>(R.id.main_container)!!.layoutParams as RelativeLayout.LayoutParams
        // Each emitted state passes two callbacks to the fragment: one anchors the main container
        // below the action bar, the other resets that anchor to 0, which drops the rule.
        webNavigationFragment.observeState(deferredFactory).bind(ActionRunner.UI_THREAD) { state -> webNavigationFragment.setupReloadUrl({ mainContainerParams.addRule(RelativeLayout.BELOW, R.id.action_bar) }, { mainContainerParams.addRule(RelativeLayout.BELOW, 0) }) }

        val filter = IntentFilter()
        // Matches the action that configChangeReceiver reacts to with a reload.
        filter.addAction("com.elrefen.messenger.action.session_data_renewed")
        broadcastManager.register(configChangeReceiver, filter)
    }

    override fun onStart() {
        sessionTracker.putProperty(URL_TRACKER_PARAM_NAME, webUIConfiguration.url)
        super.onStart()
    }

    override fun onDestroy() {
        broadcastManager.unregisterReceiver(configChangeReceiver)
        super.onDestroy()
    }

    override fun finish() {
        // Marked before super.finish so the tracker records the backward step for this screen.
        sessionTracker.setBackwardNavigation()
        super.finish()
        // The isInitialized check is needed because onCreate calls finish before assigning
        // webUIConfiguration when no configuration was supplied.
        if (::webUIConfiguration.isInitialized && webUIConfiguration.displayFullscreenAnimation) {
            overridePendingTransition(0, 2130772026)
        }
    }

    override fun getSnackbarHolder(): View = findViewById<View>(R.id.main_container)!!

    interface InjectionComponent : WebNavigationFragment.InjectionComponentProvider, Injector<WebViewActivity>

    override fun buildInjectionComponent(applicationInjectionComponent: ApplicationInjectionComponent): Injector<WebViewActivity> =
            applicationInjectionComponent.webViewBuilder(AppActivityModule(this))

    companion object {
        /**
         * Key under which the extra injector reads the configuration.
         */
        const val EXTRA_UI_CONFIGURATION = "extra_ui_configuration"
        const val URL_TRACKER_PARAM_NAME = "URL"
    }
}
