package unnamed;

import android.content.Context;

public final class CircularWithImageBarGraphDataProviderFactory implements mdq<CircularWithImageBarGraphDataProvider> {
   private final mlg<Context> contextProvider;
   private final mlg<LocalizedDateFormatter> assistantDateTimeUtilsProvider;

   public CircularWithImageBarGraphDataProviderFactory(mlg<Context> contextProvider, mlg<LocalizedDateFormatter> assistantDateTimeUtilsProvider) {
      this.contextProvider = contextProvider;
      this.assistantDateTimeUtilsProvider = assistantDateTimeUtilsProvider;
   }

   @Override
   public final CircularWithImageBarGraphDataProvider get() {
      mlg<Context> contextProvider = this.contextProvider;
      mlg<LocalizedDateFormatter> assistantDateTimeUtilsProvider = this.assistantDateTimeUtilsProvider;
      return new CircularWithImageBarGraphDataProvider(contextProvider.get(), assistantDateTimeUtilsProvider.get());
   }
}
