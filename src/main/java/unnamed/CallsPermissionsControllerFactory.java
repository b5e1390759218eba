package unnamed;

import android.app.Activity;

import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Builds a new controller on every get(), pulling fresh values from all four providers.
 */
public final class CallsPermissionsControllerFactory implements mdq<CallsPermissionsControllerImpl> {
  private final mlg<Activity> activityProvider;

  private final mlg<AppSettings> permissionsHelperProvider;

  private final mlg<FeedbackProvider> feedbackProviderProvider;

  private final mlg<CallsNavigator> navigatorProvider;

  /**
   * Private, so instances come from create().
   */
  private CallsPermissionsControllerFactory(mlg<Activity> activityProvider,
      mlg<AppSettings> permissionsHelperProvider,
      mlg<FeedbackProvider> feedbackProviderProvider,
      mlg<CallsNavigator> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.feedbackProviderProvider = feedbackProviderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public final CallsPermissionsControllerImpl get() {
    return new CallsPermissionsControllerImpl(activityProvider.get(), permissionsHelperProvider.get(), feedbackProviderProvider.get(), navigatorProvider.get());
  }

  public static CallsPermissionsControllerFactory create(
      mlg<Activity> activityProvider, mlg<AppSettings> permissionsHelperProvider,
      mlg<FeedbackProvider> feedbackProviderProvider,
      mlg<CallsNavigator> navigatorProvider) {
    return new CallsPermissionsControllerFactory(activityProvider, permissionsHelperProvider, feedbackProviderProvider, navigatorProvider);
  }
}
