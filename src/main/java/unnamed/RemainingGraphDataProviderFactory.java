/*
 * Dagger factory that builds a RemainingGraphDataProvider from an injected formatter provider and
 * an injected Context provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class RemainingGraphDataProviderFactory implements Factory<RemainingGraphDataProvider> {
   private final Provider<LocalizedDateFormatter> assistantDateTimeUtilsProvider;
   private final Provider<Context> contextProvider;

   public RemainingGraphDataProviderFactory(Provider<LocalizedDateFormatter> assistantDateTimeUtilsProvider, Provider<Context> contextProvider) {
      this.assistantDateTimeUtilsProvider = assistantDateTimeUtilsProvider;
      this.contextProvider = contextProvider;
   }

   /**
    * Builds a new provider on every call. The formatter is fetched first, matching the
    * constructor's formatter-then-context parameter order.
    */
   @Override
   public final RemainingGraphDataProvider get() {
      Provider<LocalizedDateFormatter> assistantDateTimeUtilsProvider = this.assistantDateTimeUtilsProvider;
      Provider<Context> contextProvider = this.contextProvider;
      return new RemainingGraphDataProvider(assistantDateTimeUtilsProvider.get(), contextProvider.get());
   }
}
