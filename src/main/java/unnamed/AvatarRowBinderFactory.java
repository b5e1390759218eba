/*
 * Dagger factory for AvatarRowBinder. Instances are made only through the static create method,
 * because the constructor is private. Each get call pulls an avatar factory and a renderer from
 * the providers and returns a new binder. Binders share those objects only if the providers are
 * scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public final class AvatarRowBinderFactory implements Factory<AvatarRowBinder>
{
   private final Provider<AvatarInfoFactory> avatarModelFactoryProvider;
   private final Provider<AvatarRenderer> avatarRendererProvider;

   private AvatarRowBinderFactory(Provider<AvatarInfoFactory> avatarModelFactoryProvider, Provider<AvatarRenderer> avatarRendererProvider)
   {
      this.avatarModelFactoryProvider = avatarModelFactoryProvider;
      this.avatarRendererProvider = avatarRendererProvider;
   }
   public static AvatarRowBinderFactory create(Provider<AvatarInfoFactory> avatarModelFactoryProvider, Provider<AvatarRenderer> avatarRendererProvider)
   {
      return new AvatarRowBinderFactory(avatarModelFactoryProvider, avatarRendererProvider);
   }

   @Override
   public final AvatarRowBinder get()
   {
      return new AvatarRowBinder((AvatarInfoFactory)this.avatarModelFactoryProvider.get(), (AvatarRenderer)this.avatarRendererProvider.get());
   }
}
