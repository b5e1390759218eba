/*
 * Dagger factory that builds a new LoginFlowHandler from a ViewModelHandler, a LoginRouter and an
 * AddLineFlow on each get() call. The constructor is private, so instances come only from
 * create(), which takes the three providers in the same order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginFlowHandlerFactory
  implements Factory<LoginFlowHandler>
{
  private final Provider<ViewModelHandler> viewModelHandlerProvider;
  private final Provider<LoginRouter> loginRouterProvider;
  private final Provider<AddLineFlow> addLineFlowProvider;

  private LoginFlowHandlerFactory(Provider<ViewModelHandler> paramProvider, Provider<LoginRouter> paramProvider1, Provider<AddLineFlow> paramProvider2)
  {
    this.viewModelHandlerProvider = paramProvider;
    this.loginRouterProvider = paramProvider1;
    this.addLineFlowProvider = paramProvider2;
  }

  public static LoginFlowHandlerFactory create(Provider<ViewModelHandler> paramProvider, Provider<LoginRouter> paramProvider1, Provider<AddLineFlow> paramProvider2)
  {
    return new LoginFlowHandlerFactory(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public final LoginFlowHandler get()
  {
    // Each dependency is fetched fresh from its provider here, so two handlers share an instance
    // only if that provider returns the same one.
    return new LoginFlowHandler(this.viewModelHandlerProvider.get(), this.loginRouterProvider.get(), this.addLineFlowProvider.get());
  }
}
