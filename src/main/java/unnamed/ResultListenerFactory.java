/*
 * Dagger factory that serves a ChannelListenerAdder as the ResultListener binding. get casts the
 * provider's instance and turns a null result into a NullPointerException carrying the
 * non-@Nullable message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResultListenerFactory implements Factory<ResultListener> {
   private final ResultModule module;
   private final Provider<ChannelListenerAdder> provider;

   private ResultListenerFactory(ResultModule module, Provider<ChannelListenerAdder> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static ResultListenerFactory create(ResultModule module, Provider<ChannelListenerAdder> provider) {
      return new ResultListenerFactory(module, provider);
   }

   /**
    * Takes Object and casts it, so a wrong type fails with ClassCastException before the null
    * check.
    */
   public static ResultListener provideResultListener(Object adder) {
      return Preconditions.checkNotNull((ChannelListenerAdder) adder, "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public final ResultListener get() {
      return provideResultListener(this.provider.get());
   }
}
