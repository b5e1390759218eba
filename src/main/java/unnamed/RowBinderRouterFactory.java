/*
 * Dagger factory that builds a RowBinderRouter from four binder providers, one per row kind.
 * Instances are made only through the static create method. Each get call asks every provider for
 * a binder and passes them to a new router, which registers them as its prototypes. Whether two
 * routers share binders depends on how the providers are scoped. The field named
 * contactBinderProvider supplies the AvatarRowBinder.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RowBinderRouterFactory implements Factory<RowBinderRouter>
{
   private final Provider<AvatarRowBinder> contactBinderProvider;
   private final Provider<BasicRowBinder> basicBinderProvider;
   private final Provider<ToggleRowBinder> toggleBinderProvider;
   private final Provider<ActionRowBinder> actionBinderProvider;

   private RowBinderRouterFactory(Provider<AvatarRowBinder> contactBinderProvider, Provider<BasicRowBinder> basicBinderProvider, Provider<ToggleRowBinder> toggleBinderProvider, Provider<ActionRowBinder> actionBinderProvider)
   {
      this.contactBinderProvider = contactBinderProvider;
      this.basicBinderProvider = basicBinderProvider;
      this.toggleBinderProvider = toggleBinderProvider;
      this.actionBinderProvider = actionBinderProvider;
   }

   public static RowBinderRouterFactory create(Provider<AvatarRowBinder> contactBinderProvider, Provider<BasicRowBinder> basicBinderProvider, Provider<ToggleRowBinder> toggleBinderProvider, Provider<ActionRowBinder> actionBinderProvider)
   {
      return new RowBinderRouterFactory(contactBinderProvider, basicBinderProvider, toggleBinderProvider, actionBinderProvider);
   }

   @Override
   public final RowBinderRouter get()
   {
      // The constructor takes the binders in the order avatar, basic, toggle, action.
      return new RowBinderRouter((AvatarRowBinder)this.contactBinderProvider.get(), (BasicRowBinder)basicBinderProvider.get(),
              (ToggleRowBinder)this.toggleBinderProvider.get(), (ActionRowBinder)this.actionBinderProvider.get());
   }
}
