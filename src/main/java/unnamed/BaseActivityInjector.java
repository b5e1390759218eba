/*
 * Static setters that copy each dependency into the protected BaseActivity field of the same name,
 * with one method per field. They do no checks, so a null argument is stored as given and shows up
 * only when BaseActivity first uses that field.
 */
package unnamed;

import dagger.Lazy;
import com.elrefen.logging.session.ElrefenSessionTracker;
import com.elrefen.messenger.tapjacking.TapjackChecker;

/**
 * Holds no state. Each method writes straight into the given instance, so passing a null instance
 * throws on the field write.
 */
public final class BaseActivityInjector {

  /**
   * Supplies the splash-finished Completable that phonebookListener waits on before showing the
   * selector.
   */
  public static void injectContactsPresenter(
      BaseActivity instance,
      SplashFinishedMonitor contactsPresenter) {
    instance.contactsPresenter = contactsPresenter;
  }

  /**
   * Supplies the navigator whose phonebook holder and activity decide whether the selector dialog
   * is added.
   */
  public static void injectPhonebookSelectorHolder(
      BaseActivity instance,
      PhonebookSelectorNavigator phonebookSelectorHolder) {
    instance.phonebookSelectorHolder = phonebookSelectorHolder;
  }

  /**
   * Supplies the dispatcher that registerPhonebookListener adds to and unregisterPhonebookListener
   * removes from.
   */
  public static void injectPhonebookHolder(
      BaseActivity instance,
      ShowPhonebookSelectorDispatcher phonebookHolder) {
    instance.phonebookHolder = phonebookHolder;
  }

  /**
   * Supplies the shared receiver whose listener each activity replaces on resume and clears on
   * pause.
   */
  public static void injectLogoutReceiverHolder(
      BaseActivity instance,
      LogoutReceiver logoutReceiverHolder) {
    instance.logoutReceiverHolder = logoutReceiverHolder;
  }

  /**
   * Supplies the registry that registers and unregisters that receiver.
   */
  public static void injectBroadcastManager(
      BaseActivity instance,
      BroadcastRegistry broadcastManager) {
    instance.broadcastManager = broadcastManager;
  }

  public static void injectPreferences(
      BaseActivity instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFeatureFlags(
      BaseActivity instance,
      AndroidInfo featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectBus(BaseActivity instance, ImageLoader bus) {
    instance.bus = bus;
  }

  public static void injectAnalyticsTracker(
      BaseActivity instance,
      TweakPreferences analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * Supplies the tracker that onStart, onStop, back presses and the photo flows report to.
   */
  public static void injectSessionTracker(
      BaseActivity instance,
      ElrefenSessionTracker sessionTracker) {
    instance.sessionTracker = sessionTracker;
  }

  public static void injectNavigator(
      BaseActivity instance,
      ScreenTransitionController navigator) {
    instance.navigator = navigator;
  }

  public static void injectDialogLauncher(
      BaseActivity instance,
      CallerTarget dialogLauncher) {
    instance.dialogLauncher = dialogLauncher;
  }

  public static void injectLogoutRequester(
      BaseActivity instance,
      LogoutUseCase logoutRequester) {
    instance.logoutRequester = logoutRequester;
  }

  public static void injectMessageDisplayer(
      BaseActivity instance,
      ToastPresenter messageDisplayer) {
    instance.messageDisplayer = messageDisplayer;
  }

  /**
   * The get() result decides whether a screen that needs a session may stay.
   */
  public static void injectLoginStateProvider(
      BaseActivity instance,
      ConnectedCheck loginStateProvider) {
    instance.loginStateProvider = loginStateProvider;
  }

  /**
   * The get() result chooses between logging out and restarting when there is no login.
   */
  public static void injectAuthenticationChecker(
      BaseActivity instance,
      ActiveCheck authenticationChecker) {
    instance.authenticationChecker = authenticationChecker;
  }

  /**
   * Supplies the command run when a logout fails and no one handled the failure.
   */
  public static void injectRetryTask(
      BaseActivity instance,
      RestartAppCommand retryTask) {
    instance.retryTask = retryTask;
  }

  public static void injectSealedMarker(
      BaseActivity instance,
      SealedMarker sealedMarker) {
    instance.sealedMarker = sealedMarker;
  }

  public static void injectSessionStarter(
      BaseActivity instance,
      MultiAccountStatsClient sessionStarter) {
    instance.sessionStarter = sessionStarter;
  }

  public static void injectIntentRouter(
      BaseActivity instance,
      ContextUtils intentRouter) {
    instance.intentRouter = intentRouter;
  }

  public static void injectFeatureRouter(
      BaseActivity instance,
      ImageUtils featureRouter) {
    instance.featureRouter = featureRouter;
  }

  public static void injectSessionEventBus(
      BaseActivity instance,
      VoidDeferred sessionEventBus) {
    instance.sessionEventBus = sessionEventBus;
  }

  public static void injectHandlerFactory(
      BaseActivity instance,
      WeakCallbackHandlerFactory handlerFactory) {
    instance.handlerFactory = handlerFactory;
  }

  public static void injectImageLoader(
      BaseActivity instance,
      AsyncBitmapSource imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Supplies the shared holder of the photo uri. onCreate restores a saved uri into it only after
   * injection.
   */
  public static void injectPhotoHolder(
      BaseActivity instance,
      PictureRequest photoHolder) {
    instance.photoHolder = photoHolder;
  }

  public static void injectImageUploader(
      BaseActivity instance,
      UriBitmapLoader imageUploader) {
    instance.imageUploader = imageUploader;
  }

  /**
   * Each of these three handlers is lazy, and its get() is called only for a matching permission
   * request code.
   */
  public static void injectVoipPermissionHandler(
      BaseActivity instance,
      Lazy<CallsPermissionsControllerImpl> voipPermissionHandler) {
    instance.voipPermissionHandler = voipPermissionHandler;
  }

  public static void injectGsmCallsPermissionHandler(
      BaseActivity instance,
      Lazy<CallFeedbackHandler> gsmCallsPermissionHandler) {
    instance.gsmCallsPermissionHandler = gsmCallsPermissionHandler;
  }

  public static void injectContactsPermissionHandler(
      BaseActivity instance,
      Lazy<ContactsPermissionHandler> contactsPermissionHandler) {
    instance.contactsPermissionHandler = contactsPermissionHandler;
  }

  /**
   * Supplies the diagnostics that are told on start and on pause.
   */
  public static void injectSessionPresenter(
      BaseActivity instance,
      ConnectivityDiagnostics sessionPresenter) {
    instance.sessionPresenter = sessionPresenter;
  }

  /**
   * Supplies the checker given to each tapjacking overlay that onStart adds.
   */
  public static void injectTapjackChecker(
      BaseActivity instance,
      TapjackChecker tapjackChecker) {
    instance.tapjackChecker = tapjackChecker;
  }

  /**
   * Supplies the PIN gate that runs on resume and has its pending work cancelled on pause.
   */
  public static void injectFgSessionHolder(
      BaseActivity instance,
      PinLockGate fgSessionHolder) {
    instance.fgSessionHolder = fgSessionHolder;
  }

  public static void injectCacheManager(
      BaseActivity instance,
      SecureSessionRetryCountUseCase cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
