/*
 * Static setters that write each dependency into a field of MainActivity, with one method per
 * field. They do no checks, so null is stored as given. Some setters share an argument type:
 * injectAnalyticsTracker and injectWidgetNavigator both take AccountWidgetAnalyticsTracker, so
 * callers must choose the setter by field, not by type.
 */
package unnamed;

import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Holds no state. Each method writes straight into the given instance, so passing a null instance
 * throws on the field write.
 */
public final class MainActivityInjector {

  public static void injectMainPresenter(
      MainActivity instance,
      NavigationPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectNavigationHelper(
      MainActivity instance,
      CallSessionHolder navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectSessionStore(
      MainActivity instance,
      SessionStore sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectPresenceState(
      MainActivity instance,
      PresenceStateView presenceState) {
    instance.presenceState = presenceState;
  }

  public static void injectSessionManager(
      MainActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectNavigationPresenter(
      MainActivity instance,
      TaskRunner navigationPresenter) {
    instance.navigationPresenter = navigationPresenter;
  }

  /**
   * Takes the AppComponent type, stored as given in the contactsController field.
   */
  public static void injectContactsController(
      MainActivity instance,
      AppComponent contactsController) {
    instance.contactsController = contactsController;
  }

  public static void injectDeepLinkHandler(
      MainActivity instance,
      PhoneNumberActionHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectPermissionHelper(
      MainActivity instance,
      CallsNavigator permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  public static void injectSplashNavigator(
      MainActivity instance,
      SplashScreenAnimator splashNavigator) {
    instance.splashNavigator = splashNavigator;
  }

  /**
   * Takes a LoginRouter, stored as given in the logoutHandler field.
   */
  public static void injectLogoutHandler(
      MainActivity instance,
      LoginRouter logoutHandler) {
    instance.logoutHandler = logoutHandler;
  }

  public static void injectFeedbackProvider(
      MainActivity instance,
      FeedbackProvider feedbackProvider) {
    instance.feedbackProvider = feedbackProvider;
  }

  public static void injectTooltipManager(
      MainActivity instance,
      TooltipManager tooltipManager) {
    instance.tooltipManager = tooltipManager;
  }

  public static void injectFullscreenController(
      MainActivity instance,
      MultiAccountPresenter fullscreenController) {
    instance.fullscreenController = fullscreenController;
  }

  /**
   * Takes the same argument type as injectWidgetNavigator, but the two fields are separate and may
   * hold different instances.
   */
  public static void injectAnalyticsTracker(
      MainActivity instance,
      AccountWidgetAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectWidgetHelper(
      MainActivity instance,
      MainThreadPoster widgetHelper) {
    instance.widgetHelper = widgetHelper;
  }

  public static void injectDeferredFactory(
      MainActivity instance,
      DeferredFactory deferredFactory) {
    instance.deferredFactory = deferredFactory;
  }

  public static void injectFragmentSettings(
      MainActivity instance,
      BuildFlavor fragmentSettings) {
    instance.fragmentSettings = fragmentSettings;
  }

  /**
   * Writes the widgetNavigator field only. analyticsTracker is left as it was.
   */
  public static void injectWidgetNavigator(
      MainActivity instance,
      AccountWidgetAnalyticsTracker widgetNavigator) {
    instance.widgetNavigator = widgetNavigator;
  }
}
