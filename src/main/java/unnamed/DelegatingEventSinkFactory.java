/*
 * Dagger factory that builds a DelegatingEventSink around a JobEventListener taken from its
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DelegatingEventSinkFactory implements Factory<DelegatingEventSink> {
   private final Provider<JobEventListener> delegateProvider;

   private DelegatingEventSinkFactory(Provider<JobEventListener> delegateProvider) {
      this.delegateProvider = delegateProvider;
   }

   @Override
   public final DelegatingEventSink get() {
      // Each call asks the provider again and wraps the result in a new sink, so nothing is cached
      // here.
      Provider<JobEventListener> delegateProvider = this.delegateProvider;
      return new DelegatingEventSink(delegateProvider.get());
   }

   /**
    * The only way to build the factory, since its constructor is private.
    */
   public static DelegatingEventSinkFactory create(Provider<JobEventListener> delegateProvider) {
      return new DelegatingEventSinkFactory(delegateProvider);
   }
}
