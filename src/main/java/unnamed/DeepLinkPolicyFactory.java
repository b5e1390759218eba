/*
 * Produces a new NoFallbackDeepLinkHandler on every get call, built from the ResourceWrapper its
 * provider yields; the constructor is private, so instances come only from create.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkPolicyFactory implements Factory<NoFallbackDeepLinkHandler> {
   private final Provider<ResourceWrapper> provider;

   private DeepLinkPolicyFactory(Provider<ResourceWrapper> provider) {
      this.provider = provider;
   }

   @Override
   public final NoFallbackDeepLinkHandler get() {
      return new NoFallbackDeepLinkHandler(this.provider.get());
   }

   public static DeepLinkPolicyFactory create(Provider<ResourceWrapper> provider) {
      return new DeepLinkPolicyFactory(provider);
   }
}
