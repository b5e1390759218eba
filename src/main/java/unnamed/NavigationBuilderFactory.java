/*
 * Builds UrlNavigator objects for dependency injection from six Providers that are held but not
 * read until get() runs. newInstance stores the providers, and each get() call resolves all six
 * and passes them to a new UrlNavigator. The factory holds no other state.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NavigationBuilderFactory implements Factory<UrlNavigator> {
   private final Provider<OpenUrlIntentProvider> openUrlIntentProvider;
   private final Provider<ExternalProtocolRouter> externalProtocolRouter;
   private final Provider<Context> context;
   private final Provider<GetWebNavigationModeForUrl> getWebNavigationModeForUrl;
   private final Provider<SecureUriValidator> secureUriValidator;
   private final Provider<GetWebConfiguration> getWebConfiguration;

   /**
    * Each call builds a separate UrlNavigator from whatever the six providers return at that
    * moment, so nothing resolved here is kept between calls.
    */
   @Override
   public final UrlNavigator get() {
      Provider<OpenUrlIntentProvider> openUrlIntentProvider = this.openUrlIntentProvider;
      Provider<ExternalProtocolRouter> externalProtocolRouter = this.externalProtocolRouter;
      Provider<Context> context = this.context;
      Provider<GetWebNavigationModeForUrl> getWebNavigationModeForUrl = this.getWebNavigationModeForUrl;
      Provider<SecureUriValidator> secureUriValidator = this.secureUriValidator;
      Provider<GetWebConfiguration> getWebConfiguration = this.getWebConfiguration;
      // The arguments are passed by position and must follow the UrlNavigator constructor's
      // parameter order. The order runs from OpenUrlIntentProvider through GetWebConfiguration,
      // the same order as the fields.
      return new UrlNavigator(openUrlIntentProvider.get(), externalProtocolRouter.get(), context.get(), getWebNavigationModeForUrl.get(), secureUriValidator.get(), getWebConfiguration.get());
   }

   /**
    * The constructor is private, so instances are made only through newInstance.
    */
   private NavigationBuilderFactory(Provider<OpenUrlIntentProvider> openUrlIntentProvider, Provider<ExternalProtocolRouter> externalProtocolRouter, Provider<Context> context, Provider<GetWebNavigationModeForUrl> getWebNavigationModeForUrl, Provider<SecureUriValidator> secureUriValidator, Provider<GetWebConfiguration> getWebConfiguration) {
      this.openUrlIntentProvider = openUrlIntentProvider;
      this.externalProtocolRouter = externalProtocolRouter;
      this.context = context;
      this.getWebNavigationModeForUrl = getWebNavigationModeForUrl;
      this.secureUriValidator = secureUriValidator;
      this.getWebConfiguration = getWebConfiguration;
   }

   /**
    * Only stores the providers without calling get() on them, so no dependency is created until
    * get() is invoked.
    */
   public static NavigationBuilderFactory newInstance(Provider<OpenUrlIntentProvider> openUrlIntentProvider, Provider<ExternalProtocolRouter> externalProtocolRouter, Provider<Context> context, Provider<GetWebNavigationModeForUrl> getWebNavigationModeForUrl, Provider<SecureUriValidator> secureUriValidator, Provider<GetWebConfiguration> getWebConfiguration) {
      return new NavigationBuilderFactory(openUrlIntentProvider, externalProtocolRouter, context, getWebNavigationModeForUrl, secureUriValidator, getWebConfiguration);
   }
}
