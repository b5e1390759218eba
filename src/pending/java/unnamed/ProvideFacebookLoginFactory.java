/*
 * Dagger factory that produces the FacebookLogin binding by passing the implementation provider's
 * object through SocialModule. A null module result throws instead of being returned.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideFacebookLoginFactory implements Factory<FacebookLogin> {
   private Provider<FacebookLoginImpl> implProvider;

   public static FacebookLogin provideFacebookLogin(FacebookLoginImpl impl) {
      return (FacebookLogin) Preconditions.checkNotNull(SocialModule.provideFacebookLogin(impl), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public final FacebookLogin get() {
      return provideFacebookLogin(this.implProvider.get());
   }
}
