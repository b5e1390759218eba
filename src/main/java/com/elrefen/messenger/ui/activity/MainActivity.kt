/*
 * Runs the app's main screen, where a bottom navigation bar switches section fragments inside one
 * container, a wizard bubble points at the account tab, and permission snackbars, tooltips and tab
 * badges appear when asked. The screen is the view for a navigation presenter. The presenter calls
 * back into it to rebuild the bar, switch sections and drive the wizard. Lifecycle events,
 * intents, tab taps and permission results are forwarded to the presenter. Shared state is the
 * sections list, which runs parallel to the bar's items, the section history, which is saved and
 * restored by name, and the fragment currently shown. super.onCreate has to set the injected
 * fields, since onCreate reads the presenter right after it.
 */
package com.elrefen.messenger.ui.activity

import android.animation.AnimatorSet
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Path
import android.graphics.Point
import android.os.Bundle
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import butterknife.BindView

import com.annimon.stream.Optional
import com.elrefen.commons.log.Logger
import com.elrefen.commshub.domain.NoCommsModulesException
import com.elrefen.core.navigation.domain.Section
import com.elrefen.deferred.Promise
import com.elrefen.messenger.R
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity
import com.elrefen.messenger.commshub.view.CommsBarFragment
import com.elrefen.messenger.onboardingwizard.ui.BubblePointerImageView
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.messenger.ui.fragment.WebNavigationFragment
import com.elrefen.messenger.voip.ui.view.CallBarFragment
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.ui.feedback.tooltip.OverlayWithHoleImageView
import com.elrefen.ui.navigation.BottomNavigationBar
import com.elrefen.ui.navigation.BottomNavigationBarItem

import java.lang.ref.WeakReference

import unnamed.AccountDashboardFragment
import unnamed.AccountSwitcherDialog
import androidx.appcompat.app.ActionBar
import unnamed.ActivityComponentFactory
import unnamed.AccountWidgetAnalyticsTracker
import unnamed.AppRatingDialogFragment
import unnamed.BaseActivity
import unnamed.BaseFragment
import com.annimon.stream.Collectors
import unnamed.CommsModulesFragment
import unnamed.AppComponent
import unnamed.ContactsListFragment
import unnamed.PhoneNumberActionHandler
import unnamed.DeferredFactory
import unnamed.DistinctStack
import unnamed.DynamicAnimation
import unnamed.EmptyCaseFragment
import unnamed.EmptyCaseFragment2
import unnamed.ExploreFragment
import unnamed.BuildFlavor
import androidx.fragment.app.FragmentTransaction
import unnamed.RuntimeMarker
import unnamed.MultiAccountPresenter
import unnamed.HasView
import unnamed.NavigationView
import unnamed.Injector
import unnamed.JobDispatcher
import unnamed.LoginRouter
import unnamed.MainActivityModule
import unnamed.NavigationPresenter
import unnamed.MenuAction
import unnamed.MenuItemHolder
import unnamed.MultiplanEmptyCaseFragment
import unnamed.CallSessionHolder
import unnamed.SectionNavigationItem
import unnamed.OnboardingAccountWizardPage
import unnamed.OpenAppRatingDialogActionCommand
import unnamed.OverlayBuilder
import unnamed.CallsNavigator
import unnamed.PhoneBookFragment
import unnamed.PhonebookSelectorDialog
import unnamed.PresenceStateView
import unnamed.ActionRunner
import unnamed.SessionManager
import unnamed.SessionStore
import unnamed.TaskRunner
import unnamed.SplashScreenAnimator
import unnamed.ProfileAvatarSettingsFragment
import unnamed.SpringAnimation
import unnamed.SpringForce
import com.annimon.stream.Stream
import unnamed.TrackingLabel
import unnamed.TooltipManager
import unnamed.TrackingManager
import unnamed.UiResources
import unnamed.MainThreadPoster
import unnamed.onDone
import unnamed.pipe

/**
 * Serves as the NavigationView that the presenter drives and as the FragmentCallback its fragments
 * report to. getView exposes the fragment container as the anchor for snackbars.
 */
@TrackingLabel(label = "main")
@RuntimeMarker
class MainActivity : BaseActivity(), View.OnClickListener, NavigationView, BaseFragment.FragmentCallback,
    HasView {

  /**
   * The wizard views are filled in by the presenter through setTitle, setDescription, setPageIndex
   * and the show and hide action methods. onSaveInstanceState treats the wizard as open when this
   * layout is visible.
   */
  @BindView(R.id.account_wizard) protected lateinit var accountWizardLayout: View
  @BindView(R.id.description) protected lateinit var accountWizardDescriptionText: TextView
  @BindView(R.id.title) protected lateinit var accountWizardTitleText: TextView
  @BindView(R.id.index) protected lateinit var accountWizardIndexText: TextView
  @BindView(R.id.action_left) protected lateinit var accountWizardPreviousAction: TextView
  @BindView(R.id.action_right) protected lateinit var accountWizardNextAction: TextView
  @BindView(R.id.bottom_navigation_bar) protected lateinit var bottomNavigationBar:
      BottomNavigationBar
  @BindView(R.id.bubble_view) protected lateinit var bubbleView: View
  @BindView(R.id.bubble_pointer) protected lateinit var bubblePointerImageView:
      BubblePointerImageView
  @BindView(R.id.fragment_container_main_activity) protected lateinit var fragmentContainer:
      CoordinatorLayout
  @BindView(R.id.hole_view) protected lateinit var overlayWithHoleImageView:
      OverlayWithHoleImageView

  /**
   * None of these is assigned in this class. As lateinit properties, each one throws if it is read
   * before something assigns it, and onCreate already reads mainPresenter right after
   * super.onCreate.
   */
  lateinit var analyticsTracker: AccountWidgetAnalyticsTracker
  lateinit var fragmentSettings: BuildFlavor
  lateinit var deferredFactory: DeferredFactory
  lateinit var widgetNavigator: AccountWidgetAnalyticsTracker
  lateinit var contactsController: AppComponent
  lateinit var presenceState: PresenceStateView
  lateinit var mainPresenter: NavigationPresenter
  lateinit var trackingManager: TrackingManager
  lateinit var logoutHandler: LoginRouter
  lateinit var jobDispatcher: JobDispatcher
  lateinit var sessionStore: SessionStore
  lateinit var navigationHelper: CallSessionHolder
  lateinit var permissionHelper: CallsNavigator
  lateinit var widgetHelper: MainThreadPoster
  lateinit var feedbackProvider: FeedbackProvider
  lateinit var deepLinkHandler: PhoneNumberActionHandler
  lateinit var tooltipManager: TooltipManager
  lateinit var fullscreenController: MultiAccountPresenter
  lateinit var splashNavigator: SplashScreenAnimator
  lateinit var sessionManager: SessionManager
  lateinit var navigationPresenter: TaskRunner

  /**
   * Holds the history of visited sections. setSectionTitle pushes onto it and onBackPressed pops
   * from it, and it is written to and read back from the bundle as section names.
   */
  private var sectionStack = DistinctStack<Section>()
  /**
   * Holds the sections in the order of the bar's items, refilled by onItemsUpdated.
   * sections.indexOf(section) is therefore the bar position handed to selectItem, getItem and
   * setBadgeVisible, and it is -1 for a section the bar lacks.
   */
  private var sections = mutableListOf<Section>()
  private var vdPermissionMessageShown: Boolean = false
  private var sessionRenewedReceiver: BroadcastReceiver? = null
  private var menuOpened: Boolean = false
  /**
   * Cancelled in onPause, so no wizard animation keeps running while the screen is not in front.
   */
  internal var wizardAnimator = AnimatorSet()

  /**
   * Holds the fragment now shown in the container. It stays empty until the first setSectionTitle
   * and is replaced only at the end of that method.
   */
  private var currentFragment: Optional<BaseFragment> = Optional.empty()

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is set before super.onCreate and setContentView, so every view inflated afterwards
    // uses it.
    setTheme(R.style.VoiceTheme)
    try {
      super.onCreate(savedInstanceState)
    } catch (re: RuntimeException) {
      // Only a missing WebView package is tolerated; the activity is closed in that case
      if (re.message!!.contains(
          "android.content.pm.PackageManager\$NameNotFoundException: com.google.android.webview")
      ) {
        // The early return skips all setup below, so the presenter is never attached and no
        // receiver is registered for this instance.
        finish()
        return
      } else {
        throw re
      }
    }
    // Reads back what onSaveInstanceState wrote: the section history, the two permission-message
    // flags, and whether the wizard was open.
    var isOnboardingWizard = false
    savedInstanceState?.apply {
      val current_stack = getStringArrayList(STATE_CURRENT_STACK)
      // Each saved string goes back through Section.valueOf, so it has to be the enum constant
      // name that toString produced when it was saved. A missing list gives an empty stack.
      sectionStack = DistinctStack<Section>(ArrayList(
          {Stream.of(current_stack ?: arrayListOf()).map{ v -> Section.valueOf(v) }}().collect(
              Collectors.toList()) as List<Section>))

      vdPermissionMessageShown = getBoolean(STATE_VD_PERMISSION_MESSAGE_SHOWN, false)
      if (getBoolean(STATE_LOCATION_PERMISSION_MESSAGE_SHOWN, false)) {
        // Only a true value is copied, so a presenter flag that is already set is never cleared
        // here.
        mainPresenter.locationPermissionMessageShown = true
      }

      isOnboardingWizard = getBoolean(STATE_ONBOARDING_WIZARD, false)
    }
    setContentView(R.layout.main_activity)
    // The call bar fragment is placed only on a fresh start. After recreation the fragment manager
    // restores it, and replacing it again would swap in a new instance.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().replace(R.id.call_bar_fragment, CallBarFragment()).commit()
    }
    // Login state is read once here, so the toolbar setup and the splash decision below agree even
    // if the state changes in between.
    val appReady = isAppReady
    if (appReady) {
      val actionBar = findViewById<Toolbar>(R.id.action_bar)
      setSupportActionBar(actionBar)
      withActionBar {
        configureHomeToolbar(it)
      }
    }
    // handleIntent and navigateTo both call presenter methods, so the view is attached first.
    mainPresenter.attachView(this)
    handleIntent(intent)
    mainPresenter.navigateTo(sectionStack.peek())

    if (appReady) {
      // The splash plays unless the intent sets this extra to false or the activity is being
      // recreated. onSaveInstanceState always writes system_configuration_change as true. For
      // example, after a rotation the bundle holds true, so isSplashEnabled is false.
      val isSplashEnabled =
          intent.getBooleanExtra("extra_main_activity_should_show_animated_splash", true) &&
              (savedInstanceState == null || savedInstanceState.getBoolean(
                  "system_configuration_change", false).not())
      if (isSplashEnabled) {
        splashNavigator.loadAnimatedSplashScreen(this)
      } else {
        // Without the animation, the finished subject is completed directly and the splash extra
        // is dropped from the intent.
        contactsPresenter.finishedSubject.onComplete()
        intent.removeExtra("extra_main_activity_should_show_animated_splash")
      }
    }

    accountWizardPreviousAction.setOnClickListener(this)
    accountWizardNextAction.setOnClickListener(this)
    if (isOnboardingWizard) {
      // The !! holds because isOnboardingWizard can only be true when a bundle was present. The
      // stored value is the page index written by putWizardPage.
      val index = savedInstanceState!!.getInt(STATE_ONBOARDING_WIZARD_PAGE)
      mainPresenter.showWizardPage(index)
    }

    // Each session_data_renewed broadcast is passed to the presenter. The receiver is kept in a
    // field so onDestroy can unregister the same object.
    sessionRenewedReceiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        mainPresenter.onSessionDataRenewed()
      }
    }
    broadcastManager.register(sessionRenewedReceiver,
        IntentFilter("com.elrefen.messenger.action.session_data_renewed"))
  }

  override fun onPostResume() {
    super.onPostResume()
    // The presence flags mark the UI as in the foreground and initialised, and the session store's
    // pending notification is cleared, but only while logged in.
    if (isAppReady) {
      presenceState.setAppInBackground(false)
      presenceState.setUiInitialized(true)
      sessionStore.setPendingNotification(null)
    }
    mainPresenter.onPostResume()
  }

  override fun onBackPressed() {
    // The first pop discards the section on screen, and the second yields the one before it, which
    // is then selected on the bar. With no earlier section the activity finishes. An active wizard
    // is closed in both cases.
    sectionStack.pop()
    sectionStack.pop().apply {
      ifPresent { setSelectTab(it) }
      executeIfAbsent { finish() }
    }
    val onboardingNavigationPresenter = mainPresenter.settingsPresenter
    if (onboardingNavigationPresenter.isOnboardingWizardActive) {
      onboardingNavigationPresenter.closeOnboardingWizard()
    }
  }

  private fun setSelectTab(section: Section) {
    bottomNavigationBar.selectItem(sections.indexOf(section))
  }

  /**
   * Adds a fresh dashboard under the ACCOUNT tag. This is the tag setSectionTitle looks for, so
   * that method reuses this fragment instead of creating another.
   */
  override fun addAccountFragment() {
    val accountFragment: BaseFragment = createAccountFragment()
    supportFragmentManager.beginTransaction().add(R.id.fragment_container_main_activity,
        accountFragment, Section.ACCOUNT.toString()).commit()
  }

  /**
   * Called by a fragment that has finished loading. Any fragment other than the current one is
   * hidden at once, so only the selected section stays visible, and the splash is hidden in every
   * case. commitAllowingStateLoss lets this run even after state has been saved.
   */
  override fun onFragment(fragment: BaseFragment) {
    if (currentFragment.isPresent && fragment !== currentFragment.get()) {
      supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
    }
    splashNavigator.hideAnimatedSplashScreen(this)
  }

  override fun notifySectionReselected() {
    // Reselecting the tab of the section already shown scrolls its fragment to the top.
    currentFragment.ifPresent { it.onScrollToTop() }
  }

  override fun selectSection(section: Section) {
    bottomNavigationBar.selectItem(sections.indexOf(section))
  }

  override fun onSectionHidden(section: Section) {
    bottomNavigationBar.setAsSelected(sections.indexOf(section))
  }

  /**
   * Switches the container to section. The outgoing fragment is marked invisible, the section is
   * pushed on the history, and the fragment tagged with the section name is reused or created and
   * added. One transaction hides the old fragment and shows the new one. The toolbar title comes
   * from label.
   */
  override fun setSectionTitle(section: Section, label: Int) {
    // Rebuilds the options menu for the incoming section before anything else changes.
    supportInvalidateOptionsMenu()
    currentFragment.ifPresent { hideFragment(it) }

    sectionStack.push(section)

    val transaction = supportFragmentManager.beginTransaction()
    var fragment: BaseFragment?
    fragment = supportFragmentManager.findFragmentByTag(section.toString()) as BaseFragment?
    if (fragment == null) {
      // Only these five sections get a fragment, and any other value throws. For ASSISTANT, the
      // tab listener in onItemsUpdated returns before calling onSectionSelected.
      fragment = when (section) {
        Section.CONVERSATIONS -> CommsModulesFragment()
        Section.CONTACTS -> PhoneBookFragment.newInstance()
        Section.EXPLORE -> ExploreFragment.newInstance()
        Section.SETTINGS -> ProfileAvatarSettingsFragment.newInstance()
        Section.ACCOUNT -> createAccountFragment()
        else -> throw IllegalStateException("Invalid section")
      }
      transaction.add(R.id.fragment_container_main_activity, fragment, section.toString())
    }

    currentFragment.ifPresent { replaceFragmentWithAnimation(transaction, it) }

    withActionBar {
      it.setTitle(getString(label))
    }

    // fragment is not null here, because it was either found by tag or just created. The back
    // stack is not used, and back navigation goes through sectionStack instead.
    transaction.show(fragment!!)
        .disallowAddToBackStack()
        .commitAllowingStateLoss()

    try {
      // Pending transactions run at once, so the new fragment is attached before the code below
      // inspects it. NoCommsModulesException reaches the caller, while any other failure is only
      // logged and the switch goes on.
      supportFragmentManager.executePendingTransactions()
    } catch (exception: Exception) {
      if (exception is NoCommsModulesException) {
        throw exception
      }
      Logger.e("MainActivity", exception.message, exception)
    }

    // For the dashboard, the toolbar position depends on its last web navigation fragment.
    // updateToolbarPosition runs on the main thread only after that fragment reports it is
    // initialised. The two lambdas set or clear the container's BELOW rule. With no web fragment
    // or no promise, the layout is left unchanged.
    if (fragment is AccountDashboardFragment) {
      val params =
          fragmentContainer.layoutParams as RelativeLayout.LayoutParams
      val accountFragment: AccountDashboardFragment = fragment
      val onToolbarAboveContent: () -> Unit = { putToolbarAboveContent(params) }
      val onToolbarOverlayingContent: () -> Unit = { putToolbarOverlayingContent(params) }
      val webNavigationFragment = accountFragment.webNavigationFragments.lastOrNull()
      if (webNavigationFragment != null) {
        val promise = webNavigationFragment.whenInitialized(accountFragment.deferredFactory)
        if (promise != null) {
          promise.onDone(ActionRunner.MAIN) {
            accountFragment.updateToolbarPosition(webNavigationFragment, onToolbarAboveContent,
                onToolbarOverlayingContent)
          }
        }
      }
    }

    // currentFragment is updated last, so during the transaction above it still refers to the
    // outgoing fragment.
    currentFragment = Optional.of<BaseFragment>(fragment)
    fragment.setVisibleToUser(true)
  }

  private fun hideFragment(fragment: BaseFragment) {
    fragment.setVisibleToUser(false)
  }

  /**
   * Prepares the outgoing fragment and adds its hide to the caller's transaction. An expanded
   * contact search is collapsed first. A dashboard's last web navigation fragment gets onHidden,
   * but only after it has initialised.
   */
  private fun replaceFragmentWithAnimation(transaction: FragmentTransaction,
      from: BaseFragment) {
    when (from) {
      is PhoneBookFragment -> {
        val contactsListComponent = from.contactsFragment
        if (contactsListComponent != null) {
          val searchViewBinder = contactsListComponent.searchController
          if (searchViewBinder != null && searchViewBinder.isSearchExpanded()) {
            if (searchViewBinder.isSearchExpanded()) {
              searchViewBinder.searchMenuItem.collapseActionView()
            }
          }
        }
      }
      is AccountDashboardFragment -> {
        val webNavigationFragment = from.webNavigationFragments.lastOrNull()
        if (webNavigationFragment != null) {
          val promise = webNavigationFragment.whenInitialized(from.deferredFactory)
          if (promise != null) {
            promise.onDone(ActionRunner.MAIN) {
              webNavigationFragment.onHidden()
            }
          }
        }
      }
    }
    transaction.hide(from)
  }

  override fun onUpdate(o: Any?) {
    super.onUpdate(o)
  }

  private fun putToolbarAboveContent(params: RelativeLayout.LayoutParams): Unit {
    // Puts the fragment container under the call bar, so the toolbar area does not overlap the
    // content.
    params.addRule(RelativeLayout.BELOW, R.id.call_bar_fragment)
  }

  private fun putToolbarOverlayingContent(params: RelativeLayout.LayoutParams): Unit {
    // An anchor id of 0 clears the BELOW rule, so the container is no longer placed under the call
    // bar.
    params.addRule(RelativeLayout.BELOW, 0)
  }

  private fun configureHomeToolbar(actionBar: ActionBar) {
    // Sets the home toolbar to show the app name with no up arrow and an empty subtitle.
    actionBar.setDisplayHomeAsUpEnabled(false)
    actionBar.title = getString(R.string.app_name)
    actionBar.subtitle = ""
  }

  override fun onResume() {
    super.onResume()
    mainPresenter.onResume()
    // The session manager runs only between onResume and onPause, and only while logged in.
    // onPause stops it if it was started.
    startSessionManagerIfLoggedIn()
  }

  override fun onResumeFragments() {
    super.onResumeFragments()
    mainPresenter.onResumeFragments()
    // Undoes pauseFragment. The current fragment is marked visible again only if it is not already
    // marked that way.
    currentFragment.ifPresent { resumeFragment(it) }
  }

  private fun startSessionManagerIfLoggedIn() {
    if (isAppReady) {
      sessionManager.start()
    }
  }

  private fun stopSessionManagerIfNeeded() {
    if (sessionManager.isStarted()) {
      sessionManager.stop()
    }
  }

  private fun resumeFragment(currentFragment: BaseFragment) {
    if (currentFragment.isMarkedVisible().not()) {
      currentFragment.setVisibleToUser(true)
    }
  }

  override fun onPause() {
    super.onPause()

    // Pausing cancels the wizard animation, reports the app as in the background, and marks the
    // current fragment invisible.
    wizardAnimator.cancel()
    presenceState.setAppInBackground(true)
    presenceState.setUiInitialized(true)
    currentFragment.ifPresent { pauseFragment(it) }
    mainPresenter.trackSectionSwitch()
    val presenter = mainPresenter
    // Detaches the presenter from the event bus, the connection, push and lifecycle listeners, so
    // no callbacks reach it while the screen is paused.
    presenter.eventBus.onItemRemoved(presenter)
    presenter.connectionListener.setListener(null)
    presenter.pushListener.setListener(null)
    presenter.lifecycleHost.listener = null
    presenter.lifecycleListener.removeListener(presenter)
    stopSessionManagerIfNeeded()
  }

  private fun pauseFragment(currentFragment: BaseFragment) {
    currentFragment.setVisibleToUser(false)
  }

  override fun onSaveInstanceState(savedInstanceState: Bundle) {
    super.onSaveInstanceState(savedInstanceState)
    // The history is stored as section names, which onCreate turns back into sections with
    // Section.valueOf.
    savedInstanceState.putStringArrayList(STATE_CURRENT_STACK,
        ArrayList({Stream.of(ArrayList(sectionStack.stack))}().map{ v -> v.toString() }.collect(
            Collectors.toList())))
    savedInstanceState.putBoolean(STATE_VD_PERMISSION_MESSAGE_SHOWN,
        vdPermissionMessageShown)
    savedInstanceState.putBoolean(STATE_ONBOARDING_WIZARD,
        accountWizardLayout.visibility == View.VISIBLE)
    // Always true, so any later restore from this bundle skips the animated splash in onCreate.
    savedInstanceState.putBoolean("system_configuration_change", true)
    savedInstanceState.putBoolean(STATE_LOCATION_PERMISSION_MESSAGE_SHOWN,
        mainPresenter.locationPermissionMessageShown)

    // The wizard page is saved only when the presenter has a current page. It is stored as its
    // viewSection ordinal, which onCreate passes to showWizardPage.
    mainPresenter.settingsPresenter.currentWizardPage.ifPresent {
      putWizardPage(savedInstanceState, it)
    }
  }

  private fun putWizardPage(savedInstanceState: Bundle, page: OnboardingAccountWizardPage) {
    savedInstanceState.putInt(STATE_ONBOARDING_WIZARD_PAGE, page.viewSection.ordinal)
  }

  override fun onNewIntent(intent: Intent) {
    Logger.i("MainActivity", "onNewIntent")
    // setIntent comes first, so getIntent returns the new intent from now on, including for the
    // splash-extra reads.
    setIntent(intent)
    handleIntent(intent)
  }

  /**
   * At most one branch of the chain runs. Each START_FROM action opens its section, and only when
   * none matches are the widget, restart and account-manager extras tested. isActionFrom also
   * requires login, so while logged out the actions are ignored and the extras decide. The
   * dashboard URL and the deep-link handler run whichever branch was taken.
   */
  private fun handleIntent(intent: Intent?) {
    Logger.i("MainActivity", "handleIntent " + intent.toString())

    if (intent != null) {
      logLifecycle("received intent is $intent")
      logLifecycle("Intent.FLAG_ACTIVITY_SINGLE_TOP? " + hasFlag(intent,
          Intent.FLAG_ACTIVITY_SINGLE_TOP))
      logLifecycle("Intent.FLAG_ACTIVITY_CLEAR_TOP? " + hasFlag(intent,
          Intent.FLAG_ACTIVITY_CLEAR_TOP))
      logLifecycle("Intent.FLAG_ACTIVITY_CLEAR_TASK? " + hasFlag(intent,
          Intent.FLAG_ACTIVITY_CLEAR_TASK))
      logLifecycle("Intent.FLAG_ACTIVITY_NEW_TASK? " + hasFlag(intent,
          Intent.FLAG_ACTIVITY_NEW_TASK))

      if (isActionFrom(intent, "com.elrefen.messenger.ACTION_START_FROM_PROFILE")) {
        logLifecycle("received intent from profile")
        mainPresenter.showSettings()
      } else if (isActionFrom(intent, "com.elrefen.messenger.ACTION_START_FROM_CONVERSATIONS")) {
        logLifecycle("received intent from conversations")
        mainPresenter.showConversations()
      } else if (isActionFrom(intent, "com.elrefen.messenger.ACTION_START_FROM_PHONEBOOK")) {
        logLifecycle("received intent from phonebook")
        mainPresenter.showContacts()
      } else if (isActionFrom(intent, "com.elrefen.messenger.ACTION_START_FROM_EXPLORE")) {
        logLifecycle("received intent from explore")
        mainPresenter.showExplore()
      } else if (isActionFrom(intent, "com.elrefen.messenger.ACTION_START_FROM_ACCOUNT")) {
        // In the account branch, the widget extra is tracked as an account open rather than an app
        // open.
        if (intent.getBooleanExtra("extra_opened_from_widget", false)) {
          analyticsTracker.trackAccountOpenedFromWidget()
        }
        logLifecycle("received intent from account")
        mainPresenter.showAccount()
        val goToLanguageSettings =
            intent.getBooleanExtra("extra_account_flow_from_support_chat", false)
        // The support-chat flow opens wizard page 0 on top of the account section.
        if (goToLanguageSettings) {
          mainPresenter.showWizardPage(0)
        }
      } else if (intent.getBooleanExtra("extra_opened_from_widget", false)) {
        analyticsTracker.trackAppOpenedFromWidget()
      } else if (intent.getBooleanExtra("extra_restart", false)) {
        logLifecycle("received intent with extra restart")
        // Infix and binds tighter than ==, so this reads (flags and
        // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0. An intent reopened from recents with the
        // restart extra therefore does nothing.
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0) {
          logLifecycle("received intent not launched from history")
          restartToMainActivity()
        }
      } else if (intent.getBooleanExtra("extra_acount_manager", false)) {
        showAlertDialog(getString(R.string.login_failed_other_issues),
            getString(R.string.login_google_failed_reason_other_issue,
                getString(R.string.google_missing_account_issue)), true)
      }

      // The account-switched extra is removed from the intent only once the conversations fragment
      // exists.
      if (intent.getBooleanExtra("extra_account_switched", false)
          && supportFragmentManager.findFragmentByTag(Section.CONVERSATIONS.toString()) != null) {
        intent.removeExtra("extra_account_switched")
      }

      val showAccountDashboardUrl = intent.getStringExtra("extra_show_account_dashboard_url")
      if (showAccountDashboardUrl != null) {
        logLifecycle("received intent to show dashboard")
        mainPresenter.showAccountFor(showAccountDashboardUrl)
      }
      deepLinkHandler.handleIntent(intent)
    }
  }

  private fun hasFlag(intent: Intent, flag: Int): Boolean {
    // Infix and binds tighter than !=, so this is (flags and flag) != 0. For example, flags of
    // 0x10000000 tested against FLAG_ACTIVITY_NEW_TASK, which is 0x10000000, gives true.
    return intent.flags and flag != 0
  }

  private fun logLifecycle(msg: String) {
    Logger.i("Activities lifecycle tracking", "$this $msg")
  }

  /**
   * Selects the account tab and, if the dashboard fragment exists, combines the initialisation
   * promises of its web navigation fragments with deferredManager.when. On success, url is loaded
   * on the main thread. On failure, onDashboardLoadFailed runs. If the fragment does not exist, an
   * already resolved promise is returned and url is not loaded.
   */
  override fun loadSectionPromise(url: String): Promise<Void, Void, Void> {
    selectSection(Section.ACCOUNT)
    val accountFragment =
        supportFragmentManager.findFragmentByTag(Section.ACCOUNT.toString())
    if (accountFragment != null) {
      accountFragment as AccountDashboardFragment

      val deferredManager = accountFragment.deferredManager
      val promise = deferredManager.`when`(accountFragment.webNavigationFragments.map {
        it.whenInitialized(accountFragment.deferredFactory)
      })
      return promise.pipe(ActionRunner.MAIN,
          { accountFragment.loadUrl(url) },
          { accountFragment.onDashboardLoadFailed() })
    }
    return deferredFactory.createDeferred<Void, Void, Void>().resolve(null)
  }

  override fun onDestroy() {
    super.onDestroy()
    val presenter = mainPresenter
    // Before releasing the presenter, its view is pointed back at its own sectionView and its
    // disposables are disposed.
    presenter.view = presenter.sectionView
    presenter.disposables.dispose()
    presenter.release()
    // Queued tracking events are flushed only when tracking is enabled. Otherwise this is just
    // logged.
    if (trackingManager.settings.isTrackingEnabled()) {
      trackingManager.eventSender.get().flush()
    } else {
      Logger.i(trackingManager.logTag, "Tracking is disabled, won't send events to server.")
    }
    // Unregisters the receiver stored in onCreate.
    broadcastManager.unregisterReceiver(sessionRenewedReceiver)
  }

  override fun handleMessage(message: Message): Boolean {
    return super.handleMessage(message)
  }

  override fun restartToMainActivity() {
    // Starts the login flow without extras and finishes this activity.
    logoutHandler.startLoginWithoutBundle()
    finish()
  }

  private fun createAccountFragment(): AccountDashboardFragment {
    val accountDashboardFragment = AccountDashboardFragment()
    // The dashboard is retained across configuration changes, so the same instance stays attached
    // under its tag through a rotation.
    accountDashboardFragment.setRetainInstance(true)

    return accountDashboardFragment
  }

  /**
   * Rebuilds the bottom bar from the presenter's list. sections is refilled in the same order as
   * the bar's items, which keeps every indexOf lookup in this class a valid bar position.
   */
  override fun onItemsUpdated(navigationItemsList: List<SectionNavigationItem>) {
    sections.clear()
    val config = MenuItemHolder()
    for (navigationItem in navigationItemsList) {
      sections.add(navigationItem.section)
      config.navigationItems.add(
          MenuAction(navigationItem.id, navigationItem.iconRes, getString(navigationItem.title)))
    }
    val navigationBar = bottomNavigationBar
    // The selected item's id is remembered before the views are removed. If an item with the same
    // id is rebuilt, the loop selects it again and stores its new position. Otherwise
    // selectedIndex stays -1.
    val selectedItem = navigationBar.getItem(navigationBar.selectedIndex)
    val selectedId: Int? = selectedItem?.id
    navigationBar.selectedIndex = -1
    navigationBar.itemsContainer.removeAllViews()
    for (menuAction in config.navigationItems) {
      val item = LayoutInflater.from(navigationBar.context)
          .inflate(UiResources.layout.bottom_navigation_bar_item_in_bar,
              navigationBar.itemsContainer, false) as BottomNavigationBarItem
      item.id = menuAction.id
      item.setIcon(menuAction.iconRes)
      item.setLabel(menuAction.label)
      // Each click listener captures selectedId as it was when the bar was rebuilt.
      item.setOnClickListener { navigationBar.onItemClicked(menuAction, selectedId) }
      navigationBar.itemsContainer.addView(item)
      if (selectedId == null || selectedId != menuAction.id) {
        continue
      }
      // Keep the previously selected item selected after rebuilding the bar
      item.isSelected = true
      navigationBar.selectedIndex = navigationBar.itemsContainer.indexOfChild(item)
    }
    bottomNavigationBar.setOnItemSelectedListener(object :
        BottomNavigationBar.OnItemSelectedListener {
      override fun onItemSelected(position: Int) {
        // Tapping ASSISTANT opens a separate activity and skips onSectionSelected. A
        // notificationCount of 2 opens the variant with a notification. A count of 0 with an
        // active assistant opens the variant without one. An inactive assistant opens plain
        // openAssistant. The last two cases are both tracked as no_notification.
        if (Section.ASSISTANT == sections[position]) {
          val assistantState = mainPresenter.assistantRepository.currentState()
          if (assistantState.notificationCount > 0) {
            mainPresenter.analytics.trackMainSectionTapped("tab_assistant_tapped", "with_notification")
            mainPresenter.view.openAssistantWithNotification()
            return
          }
          if (assistantState.isActive && assistantState.notificationCount == 0) {
            mainPresenter.analytics.trackMainSectionTapped("tab_assistant_tapped", "no_notification")
            mainPresenter.view.openAssistantWithoutNotification()
            return
          }
          mainPresenter.analytics.trackMainSectionTapped("tab_assistant_tapped", "no_notification")
          mainPresenter.view.openAssistant()
          return
        }
        // Every other tab goes to the presenter, first as a selection and then as a tap.
        mainPresenter.onSectionSelected(sections[position])
        mainPresenter.onTabTapped(sections[position])
      }

      override fun onItemReselected(position: Int) {
        sections[position]
        mainPresenter.view.notifySectionReselected()
      }
    })
  }

  override fun showBadges() {
    // Only the ASSISTANT item gets the animated badge. When getItem returns null, nothing is
    // shown.
    val assistantButton = bottomNavigationBar.getItem(sections.indexOf(Section.ASSISTANT))
    assistantButton?.let {
      organizeBadge(it)
    }
  }

  private fun organizeBadge(bottomNavigationBarItem: BottomNavigationBarItem) {
    // The badge starts at scale 0 and visible. Two spring animations sharing one SpringForce then
    // drive scaleX and scaleY to 1. A damping ratio of 0.5 is below 1, so the badge overshoots
    // before it settles, and a stiffness of 1500 makes the bounce quick.
    bottomNavigationBarItem.badgeView.scaleX = 0f
    bottomNavigationBarItem.badgeView.scaleY = 0f
    bottomNavigationBarItem.badgeView.visibility = View.VISIBLE
    val spring = SpringForce()
    spring.mFinalPosition = 1.0
    spring.setDampingRatio(0.5f)
    spring.setStiffness(1500f)

    val continuousIntroAnimation = SpringAnimation(bottomNavigationBarItem.badgeView,
        DynamicAnimation.SCALE_X)
    continuousIntroAnimation.mSpring = spring
    continuousIntroAnimation.start()

    val secondContinuousIntroAnimation = SpringAnimation(bottomNavigationBarItem.badgeView,
        DynamicAnimation.SCALE_Y)
    secondContinuousIntroAnimation.mSpring = spring
    secondContinuousIntroAnimation.start()
  }

  override fun hideBadges() {
    // Only the assistant's badge is hidden here. onSectionEntered and onSectionExited toggle the
    // badge of the section they are given.
    bottomNavigationBar.setBadgeVisible(sections.indexOf(Section.ASSISTANT), false)
  }

  override fun onSectionEntered(section: Section) {
    bottomNavigationBar.setBadgeVisible(sections.indexOf(section), true)
  }

  override fun onSectionExited(section: Section) {
    bottomNavigationBar.setBadgeVisible(sections.indexOf(section), false)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
      grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    val presenter = mainPresenter
    // A call waiting on the permission prompt is resumed first, whatever the outcome.
    if (presenter.callSessionHolder.isPending()) {
      presenter.callSessionHolder.resume()
    }
    // Set for every request code, and kept across recreation through
    // STATE_LOCATION_PERMISSION_MESSAGE_SHOWN.
    presenter.locationPermissionMessageShown = true
    val permissionsHandler = presenter.permissionsHandler
    // For the INITIAL request, contacts sync is started and, when an account exists, its id is
    // published to the contacts permission notifier.
    if (SystemPermissionRequestCode.INITIAL.getIndex() == requestCode) {
      permissionsHandler.contactsSync.get().start()
      val contactsPermissionsNotifier = permissionsHandler.contactsPermissionsNotifier
      contactsPermissionsNotifier.accountProvider.currentAccount()
          .map { account -> account.id }
          .ifPresent { accountId -> contactsPermissionsNotifier.publish(accountId) }
    }
    if (SystemPermissionRequestCode.INITIAL.getIndex() == requestCode
        || SystemPermissionRequestCode.DROID_AGENT.getIndex() == requestCode) {
      // A grant result other than 0, which is PackageManager.PERMISSION_GRANTED, adds the
      // permission's group. The checker's groups are merged into the same set, so repeats
      // collapse. For example, two denied permissions from one group give a set of size 1.
      val deniedGroups = HashSet<String>()
      for (i in permissions.indices) {
        if (grantResults[i] != 0) {
          deniedGroups.add(presenter.permissionsHandler.permissionGroups.getGroup(permissions[i]))
        }
      }
      deniedGroups.addAll(presenter.deniedPermissionsChecker.getDeniedGroups(permissions,
          grantResults))
      // With exactly one denied group, LOCATION gets the location message and any other group gets
      // the phone message. With two or more groups, the phone message is always shown. With none,
      // nothing is shown. For example, LOCATION plus PHONE gives size 2, so the phone message
      // appears.
      if (deniedGroups.size <= 1) {
        if (deniedGroups.size == 1) {
          if (!deniedGroups.contains("android.permission-group.MICROPHONE")) {
            deniedGroups.contains("android.permission-group.PHONE")
          }
          if (deniedGroups.contains("android.permission-group.LOCATION")) {
            presenter.view.showLocationPermissionMessage()
          } else {
            presenter.view.showPhonePermissionsMessage()
          }
        }
      } else {
        presenter.view.showPhonePermissionsMessage()
      }
    }
    // Checks, the permission updater and the warnings are refreshed after every result, including
    // request codes not handled above.
    presenter.checkPermissions()
    presenter.permissionsUpdater.get().execute()
    presenter.refreshPermissionWarnings()
  }

  override fun showPhonePermissionsMessage() {
    showSnackbar(getString(R.string.call_sim_read_phone_state_and_sms,
        getString(R.string.google_missing_account_issue)))
  }

  override fun showLocationPermissionMessage() {
    showSnackbar(getString(R.string.call_sim_read_state_and_location))
  }

  private fun showSnackbar(text: String) {
    // The snackbar is anchored to the fragment container and allows up to three lines of text. Its
    // settings action goes to openPhonebookSettings.
    val snackbar = feedbackProvider.snackbarWithText(fragmentContainer, text)
        .setActionRes(R.string.contacts_button_settings_upcase) { view -> openPhonebookSettings(view) }
    snackbar.lines = 3
    snackbar.showInfo()
  }

  private fun openPhonebookSettings(view: View) {
    CallsNavigator.openAppSettings(this)
  }

  private val isAppReady: Boolean
    get() = loginStateProvider.get()

  private fun isActionFrom(intent: Intent, action: String): Boolean {
    // An action counts only when it matches exactly, the activity is not finishing, and the user
    // is logged in.
    return !isFinishing && action == intent.action && isAppReady
  }

  override fun createInjector(factory: ActivityComponentFactory): Injector<MainActivity> {
    // Builds the activity component from a module that holds this activity. The Component
    // interface below lists everything it has to provide.
    return factory.createMainActivityComponent(MainActivityModule(this))
  }

  override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
    // The settings fragment hears about the menu opening only once. Repeated onMenuOpened calls
    // before onPanelClosed resets the flag do not notify it again.
    if (!menuOpened && currentFragment.isPresent
        && currentFragment.get() is ProfileAvatarSettingsFragment) {
      (currentFragment.get() as ProfileAvatarSettingsFragment).onOptionsMenuOpened()
    }
    menuOpened = true
    return super.onMenuOpened(featureId, menu)
  }

  override fun onPanelClosed(featureId: Int, menu: Menu) {
    super.onPanelClosed(featureId, menu)
    menuOpened = false
  }

  override fun getView(): View {
    return fragmentContainer
  }

  override fun openFullscreen() {
    fullscreenController.open()
  }

  override fun showOnboardingWizard(isFirstTime: Boolean) {
    // Requires ACCOUNT to be in the bar, since getItem's result is asserted non-null. The hole
    // overlay is centred on that tab and grows from radius 0 to the dimension value, animated only
    // on the first showing. For example, a tab at left 200 with width 100 gives x 250, and a bar
    // with bottom 1800 and height 112 gives y 1744.
    val accountItem = bottomNavigationBar.getItem(sections.indexOf(Section.ACCOUNT))!!
    val secondTabHorizontalCenterPixelsPoint = accountItem.left + accountItem.width / 2
    val secondTabVerticalCenterPixelsPoint = bottomNavigationBar.bottom - bottomNavigationBar.height / 2
    val radiusDimension = resources.getDimensionPixelSize(R.dimen.onboarding_wizard_background)
    overlayWithHoleImageView.let {
      it.x = secondTabHorizontalCenterPixelsPoint.toFloat()
      it.y = secondTabVerticalCenterPixelsPoint.toFloat()
      it.radius = 0
      it.maxRadius = radiusDimension
      it.animate = isFirstTime
      it.invalidate()
    }

    val bubble_bottom_margin = resources.getDimensionPixelSize(R.dimen.bubble_bottom_margin)
    val bubble_pointer_width = resources.getDimensionPixelSize(
        R.dimen.bubble_pointer_width)
    val bubble_pointer_height = resources.getDimensionPixelSize(
        R.dimen.bubble_pointer_height)

    bubblePointerImageView.let {
      // The tip of the pointer triangle sits bubble_bottom_margin above the tab's centre. Its base
      // lies pointer_height higher and spans pointer_width, so the tip points down at the tab.
      // With a margin of 40, width 24, height 12 and centre (250, 1744), the tip is at (250, 1704)
      // and the base corners at (262, 1692) and (238, 1692).
      val triangleTopSpaceToCenter = secondTabVerticalCenterPixelsPoint - bubble_bottom_margin
      it.pointerPath = Path().apply {
        val triangleTip = Point(secondTabHorizontalCenterPixelsPoint, triangleTopSpaceToCenter)
        val triangleLeft = Point(
            secondTabHorizontalCenterPixelsPoint + bubble_pointer_width / 2,
            triangleTopSpaceToCenter - bubble_pointer_height)
        val triangleRight = Point(
            secondTabHorizontalCenterPixelsPoint - bubble_pointer_width / 2,
            triangleTopSpaceToCenter - bubble_pointer_height)
        fillType = Path.FillType.EVEN_ODD
        moveTo(triangleTip.x.toFloat(), triangleTip.y.toFloat())
        lineTo(triangleLeft.x.toFloat(), triangleLeft.y.toFloat())
        lineTo(triangleRight.x.toFloat(), triangleRight.y.toFloat())
        lineTo(triangleTip.x.toFloat(), triangleTip.y.toFloat())
        close()
      }
      it.invalidate()
    }

    accountWizardLayout.visibility = View.VISIBLE


    // On the first showing, the bubble is moved to the bar's bottom edge and slide_in_bottom_short
    // plays. A spring with damping 0.75 and stiffness 200 then brings its y back to where it was
    // laid out before the move.
    if (isFirstTime) {
      val initialTranslation = bottomNavigationBar.bottom.toFloat()
      val finalTranslation = bubbleView.y

      bubbleView.y = initialTranslation
      val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom_short)
      val continuousIntroAnimation = SpringAnimation(bubbleView, DynamicAnimation.Y)
      val spring = SpringForce()
      spring.mFinalPosition = bubbleView.y.toDouble()
      val configuredSpring = spring.setDampingRatio(0.75f).setStiffness(200f)
      configuredSpring.mFinalPosition = finalTranslation.toDouble()
      continuousIntroAnimation.mSpring = configuredSpring
      bubbleView.startAnimation(animation)
      continuousIntroAnimation.start()
    }
  }

  override fun hideOnboardingWizard() {
    accountWizardLayout.visibility = View.GONE
  }

  override fun setPageIndex(text: String) {
    // The text up to and including the first '/' is set in the medium font. For example, "2/5"
    // gives index 2 and styles "2/". Text without a '/' gives index 0 and an empty span.
    val spannable = SpannableString(text)
    val index = text.indexOf('/') + 1
    spannable.setSpan(TypefaceSpan(getString(R.string.font_medium)), 0, index,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    accountWizardIndexText.text = spannable
  }

  override fun setTitle(text: String) {
    accountWizardTitleText.text = text
  }

  override fun setDescription(text: String) {
    accountWizardDescriptionText.text = text
  }

  override fun setSecondaryActionText(text: String) {
    accountWizardPreviousAction.text = text
  }

  override fun setPrimaryActionText(text: String) {
    accountWizardNextAction.text = text
  }

  override fun hideSecondaryAction() {
    // INVISIBLE rather than GONE, so the hidden button keeps its space and the wizard layout does
    // not change size.
    accountWizardPreviousAction.visibility = View.INVISIBLE
  }

  override fun hidePrimaryAction() {
    accountWizardNextAction.visibility = View.INVISIBLE
  }

  override fun showSecondaryAction() {
    accountWizardPreviousAction.visibility = View.VISIBLE
  }

  override fun showPrimaryAction() {
    accountWizardNextAction.visibility = View.VISIBLE
  }

  override fun showPageIndex() {
    accountWizardIndexText.visibility = View.VISIBLE
  }

  override fun hidePageIndex() {
    accountWizardIndexText.visibility = View.INVISIBLE
  }

  override fun showErrorState() {
    // The error state shows the step icon to the left of the wizard title. showPageContent removes
    // it again.
    accountWizardTitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_esim_step, 0, 0,
        0)
  }

  override fun showPageContent() {
    accountWizardTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
  }

  override fun showRatingPrompt() {
    val fragmentManager = supportFragmentManager
    OpenAppRatingDialogActionCommand(fragmentManager).execute()
  }

  override fun showCallTooltip() {
    // Points a tooltip at the contacts tab, and tapping it selects that tab. The target is held
    // weakly. If getItem returned null or the reference has been cleared, nothing is shown or
    // tracked.
    val indexOfContactsSection = sections.indexOf(Section.CONTACTS)
    val targetView = bottomNavigationBar.getItem(indexOfContactsSection)
    tooltipManager.targetViewReference = WeakReference(targetView)
    tooltipManager.onTooltipClicked = this::selectContactsTab
    val titleRes = tooltipManager.titleResource.resolve()
    val messageRes = tooltipManager.messageResource.resolve()
    val view = tooltipManager.targetViewReference.get()
    if (view != null) {
      val activity = view.context as Activity
      val tooltipBuilder = tooltipManager.feedbackProvider.tooltip(view)
          .setTitleRes(titleRes)
          .setDescriptionRes(messageRes)
      tooltipBuilder.clickListener = tooltipManager
      tooltipBuilder.autoHideDelay = -1
      val overlayClickListener = View.OnClickListener { }
      val overlayBuilder = OverlayBuilder(tooltipBuilder.context)
      val overlayTargetView = tooltipBuilder.targetView
      // A full-size overlay with a hole around the target becomes the tooltip's custom view. Its
      // empty click listener makes it clickable, so taps on the overlay are consumed instead of
      // reaching the views beneath.
      val overlay = OverlayWithHoleImageView(overlayBuilder.context, overlayTargetView)
      overlay.setWithAnimation(true)
      overlay.layoutParams = RelativeLayout.LayoutParams(-1, -1)
      tooltipBuilder.customView = overlay
      tooltipBuilder.customView.setOnClickListener(overlayClickListener)
      // The vertical tip margin is rounded from a dimension to whole pixels.
      tooltipBuilder.tooltipData.tipMargin = Math.round(tooltipBuilder.context.resources
          .getDimension(UiResources.dimen.tooltip_arrow_extra_margin_vertical))
      tooltipBuilder.showIn(activity)
      tooltipManager.tooltip = tooltipBuilder
      // The show event is tracked with the onboarding tooltip type only after the tooltip has been
      // shown.
      val tooltipType = tooltipManager.voipFeatures.onboardingTooltip.toString()
      tooltipManager.tracker.trackEvent("show", tooltipType)
    }
  }

  private fun selectContactsTab() {
    selectSection(Section.CONTACTS)
  }

  override fun openAssistant() {
    startActivity(AssistantMainActivity.getLaunchIntent(baseContext))
    // overridePendingTransition(0, 0) turns off the window transition, so the assistant appears
    // without animation.
    overridePendingTransition(0, 0)
  }

  override fun openAssistantWithNotification() {
    startActivity(AssistantMainActivity.getLaunchIntentWithNotification(baseContext))
    overridePendingTransition(0, 0)
  }

  override fun openAssistantWithoutNotification() {
    startActivity(AssistantMainActivity.getLaunchIntentWithoutNotification(baseContext))
    overridePendingTransition(0, 0)
  }

  override fun onClick(v: View) {
    // The wizard buttons move the presenter to the previous or next page relative to the current
    // one. With no current page, a click does nothing.
    when (v.id) {
      R.id.action_left -> {
        val onboardingNavigationPresenter = mainPresenter.settingsPresenter
        onboardingNavigationPresenter.currentWizardPage.ifPresent { page ->
          onboardingNavigationPresenter.showPreviousPage(page)
        }
      }
      R.id.action_right -> {
        val onboardingNavigationPresenter = mainPresenter.settingsPresenter
        onboardingNavigationPresenter.currentWizardPage.ifPresent { page ->
          onboardingNavigationPresenter.showNextPage(page)
        }
      }
    }
  }

  private fun withActionBar(c: (ActionBar) -> Unit) {
    // Runs c only when a support action bar is installed. In onCreate that happens only when
    // logged in.
    val actionBar = delegate.supportActionBar
    if (actionBar != null) {
      c(actionBar)
    }
  }

  /**
   * Collects the injection interfaces of the fragments and dialogs hosted here, so the one
   * component built by createInjector serves all of them as well as this activity.
   */
  interface Component : CommsBarFragment.InjectionComponentProvider, WebNavigationFragment.InjectionComponentProvider,
      CallBarFragment.Component, Injector<MainActivity>, AppRatingDialogFragment.ComponentBuilder,
      CommsModulesFragment.InjectionComponentProvider, ContactsListFragment.ContactsListComponent,
      PhoneBookFragment.PhoneBookComponent, EmptyCaseFragment.EmptyCaseComponent, ExploreFragment.Component,
      AccountSwitcherDialog.Component, MultiplanEmptyCaseFragment.InjectionComponentProvider,
      PhonebookSelectorDialog.ParentComponent, EmptyCaseFragment2.EmptyCaseComponent,
      ProfileAvatarSettingsFragment.ProfileAvatarSettingsComponentBuilder, AccountDashboardFragment.InjectionComponentProvider

  /**
   * Bundle keys shared by onSaveInstanceState and onCreate. Changing one makes the next restore
   * miss the value saved under the old key.
   */
  companion object {

    const val STATE_CURRENT_STACK = "state_current_stack"
    const val STATE_VD_PERMISSION_MESSAGE_SHOWN = "state_vd_permission_message_shown"
    const val STATE_ONBOARDING_WIZARD = "state_onboarding_wizard"
    const val STATE_ONBOARDING_WIZARD_PAGE = "state_onboarding_wizard_page"
    const val STATE_LOCATION_PERMISSION_MESSAGE_SHOWN = "state_location_permission_message_shown"
  }
}
