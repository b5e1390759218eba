/*
 * Runs the comms modules list screen: it inflates the layout, binds its views, registers itself as
 * the presenter's view, and then responds to presenter calls that switch between the loading,
 * retry, list, comms bar, connectivity subtitle and empty-case screens. Lifecycle callbacks drive
 * the presenter. Content updates are subscribed in onResume, only when the presenter reports a
 * logged account, and unsubscribed in onPause. The connectivity subscription is made in onShow and
 * disposed in onHide. Options menu entries are rebuilt from the presenter's factory on every menu
 * callback and matched by item id.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrefen.messenger.R
import com.elrefen.multiplan.MultiplanContext
import com.elrefen.multiplan.MultiplanState
import com.elrefen.ui.feedback.FeedbackProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Besides acting as the presenter's view, the class implements ContactsPermissionsActivator: it
 * stores one callback and runs it when a permission result arrives.
 */
class CommsModulesFragment : BaseFragment(), CommsModulesView, ContactsPermissionsActivator {
    @Inject
    lateinit var animatedEllipsis: AnimatedEllipsis

    @Inject
    lateinit var commsModulesPresenter: CommsModulesPresenter

    @Inject
    lateinit var commsModuleAdapter: CommsModulesAdapter

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var channelGroupCreationFeedbackProvider: ChannelGroupCreationFeedbackProvider

    private lateinit var loadingView: View
    private lateinit var retryView: View
    private lateinit var commsModulesList: RecyclerView
    private lateinit var commsBar: View

    private lateinit var emptyCaseHolder: LinearLayout

    /**
     * Non-null only while the comms bar is shown. Keeping the instance lets removal take off
     * exactly the decoration that was added.
     */
    private var spacerItemDecoration: SpacerItemDecoration? = null
    /**
     * Created in mapGUI from the list and the comms bar. Its enabled flag and scroll listener are
     * toggled by showCommsBar and hideCommsBar.
     */
    private var recyclerViewQuickReturnAnimation: RecyclerViewQuickReturnAnimation? = null
    /**
     * Set when the menu becomes visible. Cleared only once updateToolbar actually runs while
     * attached, so onActivityCreated can retry a title update that was skipped.
     */
    private var shouldUpdateToolbar = false
    /**
     * Defaults to a no-op, so a permission result that arrives before any callback is set does
     * nothing.
     */
    private var contactsPermissionCallbacks: () -> Unit = {}

    interface InjectionComponent : Injector<CommsModulesFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Without this call the framework would not call the options menu callbacks below.
         */
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // guiRootElement must be assigned before mapGUI, because every view lookup there searches
        // inside it.
        guiRootElement = inflater.inflate(R.layout.fragment_comms_modules, container, false)
        mapGUI()

        // The presenter calls back into this fragment through this reference, so it must be set
        // before any presenter work starts.
        commsModulesPresenter.commsModulesView = this
        commsModulesPresenter.conversationsLoadTimeTracker.startTracking()
        showLoading()
        return guiRootElement
    }

    override fun onResume() {
        super.onResume()
        // onPause unsubscribes without this check, so the presenter's unsubscribe runs even when
        // nothing was subscribed.
        if (commsModulesPresenter.hasLoggedAccount.get()) {
            commsModulesPresenter.subscribeToCommsModulesContentUpdates()
        }
    }

    override fun onPause() {
        commsModulesPresenter.unsubscribeToCommsModulesContentUpdates()
        super.onPause()
    }

    override fun onShow() {
        super.onShow()
        // The consumers change views, so results are delivered on the main thread. The
        // subscription is kept on the presenter so onHide can dispose it.
        val chatConnectivitySubscription = commsModulesPresenter.chatConnectivityStateProvider.getChatConnectivityState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CommsModulesPresenter.ChatConnectivitySuccessConsumer(commsModulesPresenter),
                CommsModulesPresenter.ChatConnectivityFailureConsumer(commsModulesPresenter)
            )

        commsModulesPresenter.chatConnectivitySubscription = chatConnectivitySubscription
    }

    override fun onHide() {
        // This relies on onShow having run first, because it disposes the subscription stored
        // there. The subtitle is cleared before the subscription is dropped.
        commsModulesPresenter.commsModulesView.resetConnectivity()
        commsModulesPresenter.chatConnectivitySubscription.dispose()
        super.onHide()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the menu became visible while the fragment was not attached, updateToolbar left the
        // flag set, so the title is applied now.
        if (shouldUpdateToolbar) {
            updateToolbar()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The factory is called again here. Only the first item whose id matches runs its command,
        // so a duplicate id never runs twice. The super result is returned whether or not an item
        // matched.
        val menuItems: Collection<ConversationMenuItem> = commsModulesPresenter.conversationsTabMenuItemsFactory.create()

        for (conversationMenuItem in menuItems) {
            if (item.itemId == conversationMenuItem.itemId) {
                conversationMenuItem.command.execute()
                break
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater?) {
        // Clearing first stops repeated menu creation from adding the same items again.
        menu.clear()
        val menuItems: Collection<ConversationMenuItem> = commsModulesPresenter.conversationsTabMenuItemsFactory.create()

        for (conversationMenuItem in menuItems) {
            // Only id and title are set here. Icon, action flags and visibility are applied in
            // onPrepareOptionsMenu.
            menu.add(Menu.NONE, conversationMenuItem.itemId, Menu.NONE, conversationMenuItem.title)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val menuItems: Collection<ConversationMenuItem> = commsModulesPresenter.conversationsTabMenuItemsFactory.create()

        for (conversationMenuItem in menuItems) {
            val menuItem = menu.findItem(conversationMenuItem.itemId)
            // Factory items whose id was never added to this menu are skipped.
            if (menuItem != null) {
                menuItem.setIcon(conversationMenuItem.iconId)
                menuItem.setShowAsActionFlags(conversationMenuItem.showAsActionFlags)
                menuItem.isVisible = conversationMenuItem.isVisible
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Showing the menu requests a title update. If the fragment is not attached yet, the flag
        // stays true for onActivityCreated. Hiding the menu cancels any pending update.
        if (menuVisible) {
            shouldUpdateToolbar = true
            updateToolbar()
        } else {
            shouldUpdateToolbar = false
        }
    }

    override fun mapGUI() {
        commsModulesList = findView(guiRootElement, R.id.comms_modules_list)
        loadingView = findView(guiRootElement, R.id.pb_loading_generic)
        retryView = findView(guiRootElement, R.id.retry_view)
        commsBar = findView(guiRootElement, R.id.comms_bar_fragment)
        emptyCaseHolder = findView(guiRootElement, R.id.empty_case_holder)
        // The bar starts hidden; only showCommsBar makes it visible.
        commsBar.visibility = View.GONE

        setUpLoadingView(loadingView)
        setUpRetryView(retryView)
        setUpCommsModules(commsModulesList)
        // This must come after both the list and the comms bar are found, since the animation is
        // built from them.
        setUpShortcutsAnimation()
    }

    override fun buildInjectionComponent(ioCActivity: IoCActivity): Injector<out CommsModulesFragment> {
        val injectionComponentProvider: InjectionComponentProvider = ioCActivity.getComponent(InjectionComponentProvider::class.java)
        // The !! throws if the fragment has no fragment manager when the component is built.
        return injectionComponentProvider.getCommsModulesFragmentComponent(CommsModulesFragmentModule(
            this,
            fragmentManager!!
        ))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Runs regardless of request code or grant results; the stored callback decides what to
        // do.
        contactsPermissionCallbacks.invoke()
    }

    override fun showLoading() {
        loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    override fun showRetry() {
        retryView.visibility = View.VISIBLE
    }

    override fun hideRetry() {
        retryView.visibility = View.GONE
    }

    override fun showCommsModules(commsModules: List<CommsModulePresentationModel>, areCentered: Boolean) {
        // The cast throws ClassCastException unless the list's layout params are CoordinatorLayout
        // params. For example, areCentered true gives CENTER_VERTICAL and false gives TOP.
        val params: CoordinatorLayout.LayoutParams = commsModulesList.layoutParams as CoordinatorLayout.LayoutParams
        params.gravity = if (areCentered) Gravity.CENTER_VERTICAL else Gravity.TOP

        commsModuleAdapter.diffUpdate(commsModules)
    }

    override fun showCommsBar() {
        // Removing first means repeated calls leave exactly one spacer of shortcuts_padding
        // height, not a stack of them.
        removeShortcutsSpaceDecoration()
        commsBar.visibility = View.VISIBLE
        val height = resourceProvider.getDimensionPixelOffset(R.dimen.shortcuts_padding)
        spacerItemDecoration = SpacerItemDecoration(height)
        commsModulesList.addItemDecoration(spacerItemDecoration!!)

        recyclerViewQuickReturnAnimation?.run {
            // The enabled check stops a second scroll listener from being attached when the bar is
            // shown again.
            if (!this.enabled) {
                this.enabled = true
                scrollListener = RecyclerViewQuickReturnAnimation.ScrollListener(this)
                scrollListener?.let {
                    recyclerView.addOnScrollListener(it)
                }
            }
        }
    }

    override fun hideCommsBar() {
        // The listener is detached and nulled, so the next showCommsBar creates a fresh one
        // instead of reusing a stale one.
        recyclerViewQuickReturnAnimation?.run {
            this.enabled = false
            scrollListener?.let {
                recyclerView.removeOnScrollListener(it)
            }
            scrollListener = null
        }
        removeShortcutsSpaceDecoration()
        commsBar.visibility = View.GONE
    }

    override fun onScrollToTop() {
        commsModulesList.smoothScrollToPosition(0)
    }

    override fun resetConnectivity() {
        animatedEllipsis.stop()
        setActionBarSubtitle("")
    }

    override fun showConnectingWithDelay() {
        // The posted block checks visibility when it runs, one second later. If the fragment is no
        // longer visible by then, nothing is shown.
        handler.postDelayed({
            if (isVisible) {
                showConnecting()
            }
        }, CONNECTIVITY_UI_SHOW_DELAY_MILLIS)
    }

    override fun showConnecting() {
        // If the fragment is not added, the method returns and the subtitle and animation stay as
        // they were.
        if (!isAdded) {
            return
        }

        setActionBarSubtitle(resourceProvider.getString(R.string.comms_shell_connecting_subtitle))
        animatedEllipsis.start()
    }

    override fun showOffline() {
        if (!isAdded) {
            return
        }

        // Stops the ellipsis animation that showConnecting started, then replaces the connecting
        // subtitle.
        animatedEllipsis.stop()
        setActionBarSubtitle(resourceProvider.getString(R.string.comms_shell_connect_subtitle))
    }

    /**
     * The four empty-case screens differ only in MultiplanState; each uses the RECENTS context.
     */
    override fun showNoIpCommsLineLoggedInScreen() {
        switchToScreen(MultiplanEmptyCaseFragment.newInstance(MultiplanContext.RECENTS, MultiplanState.HAS_IPCOMMS_LINES_NOT_LOGGED_IN))
    }

    override fun showHasIpCommsLineLoggedInScreen() {
        switchToScreen(MultiplanEmptyCaseFragment.newInstance(MultiplanContext.RECENTS, MultiplanState.HAS_IPCOMMS_LINES_LOGGED_IN))
    }

    override fun showNoIpCommsLinesScreen() {
        switchToScreen(MultiplanEmptyCaseFragment.newInstance(MultiplanContext.RECENTS, MultiplanState.HAS_NO_IPCOMMS_LINES))
    }

    override fun showUnknownErrorScreen() {
        switchToScreen(MultiplanEmptyCaseFragment.newInstance(MultiplanContext.RECENTS, MultiplanState.UNKNOWN))
    }

    override fun showGroupChannelCreationGenericError(contentBrand: String) {
        val feedbackProvider: FeedbackProvider = channelGroupCreationFeedbackProvider.feedbackProvider
        // The title string is a format pattern that receives contentBrand. The dialog cannot be
        // cancelled, so only the accept button dismisses it.
        feedbackProvider.alertDialogWithText(channelGroupCreationFeedbackProvider.resourceProvider.getString(R.string.channel_group_creation_generic_error_subtitle))
            .setTitle(channelGroupCreationFeedbackProvider.resourceProvider.getString(R.string.channel_group_creation_generic_error_title).format(contentBrand))
            .setCancelable(false)
            .setPositiveButtonRes(R.string.accept, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            .show()
    }

    override fun setContactsPermissionCallback(callback: () -> Unit) {
        // Replaces any earlier callback; only the latest one runs.
        this.contactsPermissionCallbacks = callback
    }

    private fun removeShortcutsSpaceDecoration() {
        // Does nothing when no spacer is currently added.
        spacerItemDecoration?.run {
            commsModulesList.removeItemDecoration(this)
            spacerItemDecoration = null
        }
    }

    private fun updateToolbar() {
        // When not attached, nothing happens and shouldUpdateToolbar keeps its value.
        if (isAttached) {
            val title = getString(R.string.overview_comms_title)
            setActionBarTitle(title)
            shouldUpdateToolbar = false
        }
    }

    private fun setUpCommsModules(commsModules: RecyclerView) {
        commsModules.apply {
            this.adapter = commsModuleAdapter
            this.layoutManager = LinearLayoutManager(activity)
            // With no item animator, changes from diffUpdate appear without item animations.
            this.itemAnimator = null
            isNestedScrollingEnabled = false
        }
    }

    private fun setUpShortcutsAnimation() {
        recyclerViewQuickReturnAnimation = RecyclerViewQuickReturnAnimation(commsModulesList, commsBar)
    }

    private fun setUpLoadingView(loadingView: View) {
        loadingView.visibility = if (FeatureGate.isEnabled()) View.VISIBLE else View.GONE
    }

    private fun setUpRetryView(retryView: View) {
        // Each !! throws if the retry layout lacks that id.
        val retryTitle = retryView.findViewById<TextView>(R.id.retry_title)!!
        val retrySubtitle = retryView.findViewById<TextView>(R.id.retry_subtitle)!!
        val retryButton = retryView.findViewById<ImageButton>(R.id.retry_button)!!

        retryTitle.text = resourceProvider.getString(R.string.generic_error)
        retrySubtitle.text = resourceProvider.getString(R.string.network_error_check_or_retry)

        // Goes back to the loading state, then unsubscribes before subscribing again, so a retry
        // does not leave two content subscriptions alive.
        retryButton.setOnClickListener {
            commsModulesPresenter.commsModulesView.hideRetry()
            commsModulesPresenter.commsModulesView.showLoading()
            commsModulesPresenter.unsubscribeToCommsModulesContentUpdates()
            commsModulesPresenter.subscribeToCommsModulesContentUpdates()
        }
    }

    private fun switchToScreen(fragment: Fragment) {
        val activity = activity
        // The transaction is skipped when the activity is gone or finishing.
        // commitAllowingStateLoss lets it run after state was saved, at the cost of the change
        // being lost on restore. The view changes below run in either case.
        if (activity != null && !activity.isFinishing()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.empty_case_holder, fragment)
                .commitAllowingStateLoss()
        }
        commsModulesList.visibility = View.GONE
        val emptyCaseMarginParams: ViewGroup.MarginLayoutParams = emptyCaseHolder.layoutParams as ViewGroup.MarginLayoutParams
        // The margin copies the bar's last measured height. If the bar was never laid out, for
        // example while GONE from the start, this is 0.
        emptyCaseMarginParams.topMargin = commsBar.height
        emptyCaseHolder.visibility = View.VISIBLE
    }

    companion object {
        /**
         * One-second wait used by showConnectingWithDelay before the connecting subtitle appears.
         */
        private const val CONNECTIVITY_UI_SHOW_DELAY_MILLIS = 1000L
    }

    /**
     * buildInjectionComponent gets this provider from the hosting activity and builds this
     * fragment's component from a module that holds the fragment and its fragment manager.
     */
    interface InjectionComponentProvider {
        fun getCommsModulesFragmentComponent(commsModulesFragmentModule: CommsModulesFragmentModule): InjectionComponent
    }
}
