/*
 * Dagger factory that builds a CircularWithImageBarGraphDataProvider from an injected Context
 * provider and an injected LocalizedDateFormatter provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class CircularWithImageBarGraphDataProviderFactory implements Factory<CircularWithImageBarGraphDataProvider> {
   private final Provider<Context> contextProvider;
   private final Provider<LocalizedDateFormatter> assistantDateTimeUtilsProvider;

   public CircularWithImageBarGraphDataProviderFactory(Provider<Context> contextProvider, Provider<LocalizedDateFormatter> assistantDateTimeUtilsProvider) {
      this.contextProvider = contextProvider;
      this.assistantDateTimeUtilsProvider = assistantDateTimeUtilsProvider;
   }

   /**
    * Each call asks both providers again, the context first, and builds a new provider object. The
    * factory keeps no instance, so any reuse depends on the supplied providers.
    */
   @Override
   public final CircularWithImageBarGraphDataProvider get() {
      Provider<Context> contextProvider = this.contextProvider;
      Provider<LocalizedDateFormatter> assistantDateTimeUtilsProvider = this.assistantDateTimeUtilsProvider;
      return new CircularWithImageBarGraphDataProvider(contextProvider.get(), assistantDateTimeUtilsProvider.get());
   }
}
