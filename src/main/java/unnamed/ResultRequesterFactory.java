/*
 * Dagger factory that serves a SearchAndOpenConversationTask as the ResultRequester binding. get
 * casts the provider's instance and rejects null with a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResultRequesterFactory implements Factory<ResultRequester> {
   private final ResultModule module;
   private final Provider<SearchAndOpenConversationTask> provider;

   private ResultRequesterFactory(ResultModule module, Provider<SearchAndOpenConversationTask> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static ResultRequesterFactory create(ResultModule module, Provider<SearchAndOpenConversationTask> provider) {
      return new ResultRequesterFactory(module, provider);
   }

   /**
    * A non-matching type fails the cast with ClassCastException, and a null fails the null check
    * instead.
    */
   public static ResultRequester provideResultRequester(Object task) {
      return Preconditions.checkNotNull((SearchAndOpenConversationTask) task, "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public final ResultRequester get() {
      return provideResultRequester(this.provider.get());
   }
}
