package unnamed;

import android.content.Context;

public final class CircularWithImageBarGraphDataProviderFactory implements mdq<CircularWithImageBarGraphDataProvider> {
   private final mlg<Context> contextProvider;
   private final mlg<AssistantDateTimeUtils> assistantDateTimeUtilsProvider;

   public CircularWithImageBarGraphDataProviderFactory(mlg<Context> contextProvider, mlg<AssistantDateTimeUtils> assistantDateTimeUtilsProvider) {
      this.contextProvider = contextProvider;
      this.assistantDateTimeUtilsProvider = assistantDateTimeUtilsProvider;
   }

   @Override
   public final CircularWithImageBarGraphDataProvider get() {
      mlg<Context> contextProvider = this.contextProvider;
      mlg<AssistantDateTimeUtils> assistantDateTimeUtilsProvider = this.assistantDateTimeUtilsProvider;
      return new CircularWithImageBarGraphDataProvider(contextProvider.get(), assistantDateTimeUtilsProvider.get());
   }
}
