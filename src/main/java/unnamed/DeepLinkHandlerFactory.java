/*
 * Builds a new DeepLinkHandler on each get call from the ResourceWrapper its provider yields; the
 * private constructor leaves create as the only way to obtain the factory.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
   private final Provider<ResourceWrapper> provider;

   private DeepLinkHandlerFactory(Provider<ResourceWrapper> provider) {
      this.provider = provider;
   }

   @Override
   public final DeepLinkHandler get() {
      return new DeepLinkHandler(this.provider.get());
   }

   public static DeepLinkHandlerFactory create(Provider<ResourceWrapper> provider) {
      return new DeepLinkHandlerFactory(provider);
   }
}
