/*
 * Dagger factory that builds a new CallsPermissionsControllerImpl on every get(), pulling a fresh
 * value from each of its four providers. Instances of the factory are made only through create,
 * since its constructor is private. The permissions-helper provider yields AppSettings, which is
 * passed where the controller expects a PermissionRequest, so AppSettings must be a kind of
 * PermissionRequest.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.Activity;

import com.elrefen.ui.feedback.FeedbackProvider;

public final class CallsPermissionsControllerFactory implements Factory<CallsPermissionsControllerImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<AppSettings> permissionsHelperProvider;

  private final Provider<FeedbackProvider> feedbackProviderProvider;

  private final Provider<CallsNavigator> navigatorProvider;

  private CallsPermissionsControllerFactory(Provider<Activity> activityProvider,
      Provider<AppSettings> permissionsHelperProvider,
      Provider<FeedbackProvider> feedbackProviderProvider,
      Provider<CallsNavigator> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.feedbackProviderProvider = feedbackProviderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public final CallsPermissionsControllerImpl get() {
    // Provider values go in the controller's constructor order: activity, permission helper,
    // feedback provider, navigator.
    return new CallsPermissionsControllerImpl(activityProvider.get(), permissionsHelperProvider.get(), feedbackProviderProvider.get(), navigatorProvider.get());
  }

  public static CallsPermissionsControllerFactory create(
      Provider<Activity> activityProvider, Provider<AppSettings> permissionsHelperProvider,
      Provider<FeedbackProvider> feedbackProviderProvider,
      Provider<CallsNavigator> navigatorProvider) {
    return new CallsPermissionsControllerFactory(activityProvider, permissionsHelperProvider, feedbackProviderProvider, navigatorProvider);
  }
}
