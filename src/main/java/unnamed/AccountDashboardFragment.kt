/*
 * Shows the account screen as a set of web sections in a ViewPager with tabs, and an injected
 * presenter supplies the URLs, titles and stat labels. onCreate connects the presenter to this
 * view, builds or recovers one WebNavigationFragment per URL, and registers the presenter's
 * receiver for a session renewal broadcast, which onDestroy unregisters. When the preload deferred
 * of every section has resolved, the hosting activity is notified through FragmentCallback. Each
 * call to updateSections rebinds the pager adapter and the tab and page listeners, and it can push
 * new URLs into the existing sections.
 */
package unnamed

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.DeferredManager
import com.elrefen.messenger.R
import com.elrefen.messenger.ui.fragment.WebNavigationFragment
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker
import javax.inject.Inject
import javax.inject.Provider

class AccountDashboardFragment : BaseFragment(), AccountDashboardView {

    /**
     * The hosting activity must expose this interface, because buildInjectionComponent looks it up
     * from the activity.
     */
    interface InjectionComponentProvider{
        fun getAccountDashboardFragmentComponent():InjectionComponent
    }

    interface InjectionComponent: Injector<AccountDashboardFragment>

    /**
     * A Provider is used so that each call to get() supplies a builder for one new section.
     */
    @Inject lateinit var webNavigationFragmentBuilderProvider: Provider<WebNavigationFragmentBuilder>

    @Inject lateinit var deferredManager: DeferredManager

    @Inject lateinit var deferredFactory: DeferredFactory

    @Inject lateinit var presenter: AccountDashboardPresenter

    @Inject lateinit var currentSectionState: CurrentSectionState

    @Inject lateinit var topMenuBarAnalyticsTracker: TopMenuBarAnalyticsTracker

    @Inject lateinit var toolbarItemsHelper: ToolbarItemsHelper

    /**
     * Only updateSections assigns this, once the layout holds a ViewPager, so it stays null until
     * then and onShow forwards nothing.
     */
    private var pager: ViewPager? = null
    /**
     * Position order matches pager positions and the order of the urls, and onShow, home
     * navigation and updateSections index into it by that position.
     */
    var webNavigationFragments: List<WebNavigationFragment> = emptyList()

    override fun buildInjectionComponent(ioCActivity: IoCActivity): Injector<AccountDashboardFragment> =
        ioCActivity.getComponent(AccountDashboardFragment.InjectionComponentProvider::class.java)
            .getAccountDashboardFragmentComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The presenter reaches this fragment through view, which is also how onViewCreated calls
        // updateSections.
        presenter.view = this
        initializeSections(presenter.urls)

        val intentFilter = IntentFilter()
        intentFilter.addAction("com.elrefen.messenger.action.session_data_renewed")
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
        // long as the fragment.
        presenter.localBroadcastManager.registerReceiver(
            presenter.configChangeReceiver,
            intentFilter
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_account_dashboard,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tabs and the adapter are set up only when an account is logged in, and null urls leave
        // the section URLs unchanged.
        if (presenter.hasLoggedAccount.get()) {

            presenter.view.updateSections(presenter.titles, presenter.statLabels, null)
        }
    }

    override fun onDestroy() {
        presenter.localBroadcastManager.unregisterReceiver(presenter.configChangeReceiver)
        super.onDestroy()
    }

    override fun onShow() {
        super.onShow()

        fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.ACCOUNT)

        // The index comes from the pager, so currentItem must fall within webNavigationFragments.
        pager?.apply {
            val index = currentItem
            webNavigationFragments[index].onShow()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.isResumed = true
        // A config change flagged by the presenter is applied here when the fragment resumes.
        if (presenter.shouldProcessConfigChangeOnResume) {
            presenter.onConfigChanged()
        }
    }

    override fun onPause() {
        presenter.isResumed = false
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear() // remove all menu items from the view
        inflater.inflate(R.menu.menu_account, menu)
        toolbarItemsHelper.applyToMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home resets the section at currentSectionState.position, which may differ from
                // pager.currentItem.
                webNavigationFragments[currentSectionState.position].goHome()
            }
            R.id.action_reload -> {
                // The item stays disabled for 2000 ms until ReenableItemRunnable runs, so taps
                // within that window start no new reload, and every section reloads, not only the
                // visible one.
                item.isEnabled = false
                handler.postDelayed(ReenableItemRunnable(item), REFRESH_BUTTON_INTERVAL_IN_MILLIS)
                webNavigationFragments.forEach { it.refresh() }
            }
        }

        return super.onOptionsItemSelected(item)

    }

    override fun onScrollToTop() {
        webNavigationFragments.forEach { it.onScrollToTop() }
    }

    override fun initializeSections(urls: List<String>) {

        val fragmentManager = childFragmentManager

        // On a first creation the child manager is empty and the sections are built from urls.
        // After recreation the retained children are reused, urls is ignored, and mapNotNull drops
        // any children of another type.
        if (fragmentManager.fragments.isEmpty()) {
            webNavigationFragments = urls.map { newWebNavigationFragment(it) }
        } else {
            webNavigationFragments = fragmentManager.fragments.mapNotNull {
                it as? WebNavigationFragment
            }
        }

        // Once every fragment has been preloaded, the hosting activity is notified
        deferredManager.`when`(webNavigationFragments.map { fragment ->
            if (fragment.preloadDeferred == null) {
                // An existing deferred is kept, so a recovered fragment keeps its preload state.
                fragment.preloadDeferred = deferredFactory.build()
            }
            fragment.preloadDeferred!!
        })
            .bind(ActionRunnerDefaults(this.activity)) { handleFragmentVisibilityForPreloads() }
    }

    private fun newWebNavigationFragment(intialUrl: String): WebNavigationFragment =
        webNavigationFragmentBuilderProvider.get()
            .withInitialUrl(intialUrl, getString(R.string.main_navigation_title_account))
            .newFragment()
            .apply {
                // Retaining the instance lets the child fragments survive recreation, which the
                // reuse branch of initializeSections depends on.
                retainInstance = true
            }

    override fun updateSections(
        titles: List<String>,
        statLabels: List<String>,
        urls: List<String>?
    ) {
        // Setup TabLayout
        view?.findViewById<TabLayout>(R.id.content_tabs)?.also { tabLayout ->
            view?.findViewById<ViewPager>(R.id.web_fragment_container)?.let { viewPager ->
                pager = viewPager
                // The adapter is built once with the current fragment list, and later calls only
                // replace its titles. A page limit of titles.size keeps every section alive, so
                // three titles keep all three pages.
                if (viewPager.adapter == null) {
                    viewPager.adapter =
                        AccountPagerAdapter(webNavigationFragments, titles, childFragmentManager)
                    viewPager.offscreenPageLimit = titles.size
                } else {
                    (viewPager.adapter as AccountPagerAdapter).titles = titles
                }
                // Cleared first so repeated updateSections calls don't stack tab listeners.
                tabLayout.clearOnTabSelectedListeners()
                tabLayout.setupWithViewPager(viewPager)
                // With one title the tabs are hidden, and with two or more they are shown.
                tabLayout.visibility = if (titles.size > 1) View.VISIBLE else View.GONE
                tabLayout.addOnTabSelectedListener(
                    TabSelectedListener(
                        tabLayout,
                        this,
                        titles,
                        statLabels
                    )
                )
                // Old page listeners are cleared for the same reason the tab listeners are.
                viewPager.clearOnPageChangeListeners()
                viewPager.addOnPageChangeListener(
                    AccountPageChangeListener(
                        tabLayout,
                        this,
                        titles,
                        statLabels
                    )
                )
            }
        }
        // Update Web Sections
        urls?.let { sectionUrls ->
            webNavigationFragments.forEachIndexed { index, fragment ->
                val url = sectionUrls[index]
                // sectionUrls is indexed by section position, so it needs at least as many entries
                // as there are sections or indexing throws.
                fragment.setUrl(url)
                fragment.arguments?.putString("url", url)
            }
        }
    }

    /**
     * Once fragment has loaded, it places the host's content as its page's toolbar configuration asks
     * (setupReloadUrl: below the toolbar, or under a colored bar); without one the content stays below.
     */
    fun updateToolbarPosition(fragment: WebNavigationFragment, onToolbarAboveContent: () -> Unit,
        onToolbarOverlayingContent: () -> Unit) {
        // A fragment that is not attached is skipped and nothing is configured.
        if (fragment.isAdded) fragment.setupReloadUrl(onToolbarAboveContent, onToolbarOverlayingContent)
    }

    /** Opens url in the section on screen. */
    fun loadUrl(url: String) {
        // Uses the pager position when a pager exists and currentSectionState otherwise. An
        // out-of-range index yields null, so no url is loaded.
        webNavigationFragments.getOrNull(pager?.currentItem ?: currentSectionState.position)?.setUrl(url)
    }

    /** A section never finished loading, so the url was not opened. */
    fun onDashboardLoadFailed() {
        Logger.w("AccountDashboardFragment", "The dashboard did not load, the url is not opened")
    }

    private fun handleFragmentVisibilityForPreloads() {
        activity?.let {
            // Only an activity that implements FragmentCallback is notified.
            if (it is BaseFragment.FragmentCallback) {
                it.onFragment(this)
            }
        }
    }

    /**
     * Serves pages straight from the given list. getCount comes from fragments, so titles must be
     * at least that long for getPageTitle.
     */
    private class AccountPagerAdapter(
        var fragments: List<Fragment>,
        var titles: List<String>,
        fm: FragmentManager
    ) :
        FragmentStatePagerAdapter(fm) {

        override fun getCount() = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }

    companion object {
        /**
         * How long the reload item stays disabled after a tap.
         */
        private const val REFRESH_BUTTON_INTERVAL_IN_MILLIS = 2000L
    }

}
