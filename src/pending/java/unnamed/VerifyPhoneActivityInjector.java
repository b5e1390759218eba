/*
 * Static setters, each storing one dependency into one field of VerifyPhoneActivity with no other
 * logic. The activity is in another package, so every field assigned here must be public.
 */
package unnamed;

import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.verifyphone.view.VerifyPhoneActivity;

public final class VerifyPhoneActivityInjector {

  public static void setPresenter(VerifyPhoneActivity instance,
      ActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setNavigator(VerifyPhoneActivity instance,
      ActivityNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void setDataSource(VerifyPhoneActivity instance,
      VerifyPhoneDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void setListener(VerifyPhoneActivity instance, VerifyPhoneListener listener) {
    instance.listener = listener;
  }

  public static void setHandler(VerifyPhoneActivity instance, VerifyPhoneHandler handler) {
    instance.handler = handler;
  }

  public static void setBinder(VerifyPhoneActivity instance, VerifyPhoneFlowController binder) {
    // The binder argument goes into flowController.
    instance.flowController = binder;
  }

  public static void setErrorHandler(VerifyPhoneActivity instance,
      VerifyPhoneFlowStatisticsClient statisticsClient) {
    // Stores the statistics client in analytics.
    instance.analytics = statisticsClient;
  }

  public static void setAnalytics(VerifyPhoneActivity instance,
      FeedbackPrompt feedbackPrompt) {
    // Stores the FeedbackPrompt in feedbackPrompt.
    instance.feedbackPrompt = feedbackPrompt;
  }

  public static void setFeedbackFactory(
      VerifyPhoneActivity instance, FeedbackFactory feedbackFactory) {
    instance.feedbackFactory = feedbackFactory;
  }

  public static void setCountryCodeProvider(VerifyPhoneActivity instance,
      CountryCodeBundles countryCodeProvider) {
    instance.countryCodeProvider = countryCodeProvider;
  }

  public static void setSettings(VerifyPhoneActivity instance, ScreenTransitionSettings settings) {
    // The transition settings go into screenTransitionController.
    instance.screenTransitionController = settings;
  }

  public static void setInjector(VerifyPhoneActivity instance,
      BugsnagClient injector) {
    // The injector argument is stored in featureFlags.
    instance.featureFlags = injector;
  }

}
