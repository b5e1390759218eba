/*
 * Dagger factory that produces the FacebookCallbacks binding by passing the implementation
 * provider's object through SocialModule. It throws a null-pointer error if the module returns
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideFacebookCallbacksFactory implements Factory<FacebookCallbacks> {
   private Provider<FacebookCallbacksImpl> implProvider;

   /**
    * Static, so the binding can be resolved without a factory instance.
    */
   public static FacebookCallbacks provideFacebookCallbacks(FacebookCallbacksImpl impl) {
      return (FacebookCallbacks) Preconditions.checkNotNull(SocialModule.provideFacebookCallbacks(impl), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public final FacebookCallbacks get() {
      return provideFacebookCallbacks(this.implProvider.get());
   }
}
