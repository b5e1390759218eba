package unnamed;

import android.content.Context;

public final class RemainingGraphDataProviderFactory implements mdq<RemainingGraphDataProvider> {
   private final mlg<LocalizedDateFormatter> assistantDateTimeUtilsProvider;
   private final mlg<Context> contextProvider;

   public RemainingGraphDataProviderFactory(mlg<LocalizedDateFormatter> assistantDateTimeUtilsProvider, mlg<Context> contextProvider) {
      this.assistantDateTimeUtilsProvider = assistantDateTimeUtilsProvider;
      this.contextProvider = contextProvider;
   }

   @Override
   public final RemainingGraphDataProvider get() {
      mlg<LocalizedDateFormatter> assistantDateTimeUtilsProvider = this.assistantDateTimeUtilsProvider;
      mlg<Context> contextProvider = this.contextProvider;
      return new RemainingGraphDataProvider(assistantDateTimeUtilsProvider.get(), contextProvider.get());
   }
}
