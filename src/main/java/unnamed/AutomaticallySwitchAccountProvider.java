/*
 * Supplies an AutomaticallySwitchAccount by resolving an AutomaticallySwitchAccountInteractor and
 * returning it after a null check. It has no create() method, so it is built through its public
 * constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AutomaticallySwitchAccountProvider
  implements Factory<AutomaticallySwitchAccount>
{
  private Provider<AutomaticallySwitchAccountInteractor> interactorProvider;

  public AutomaticallySwitchAccountProvider(Provider<AutomaticallySwitchAccountInteractor> paramProvider)
  {
    interactorProvider = paramProvider;
  }
  
  /**
   * The interactor itself serves as the AutomaticallySwitchAccount and is passed through Preconditions.c
   * with the non-null message.
   */
  public static AutomaticallySwitchAccount provide(AutomaticallySwitchAccountInteractor paramAutomaticallySwitchAccountInteractor)
  {
    return Preconditions.checkNotNull(paramAutomaticallySwitchAccountInteractor, "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final AutomaticallySwitchAccount get()
  {
    // A fresh value is requested from the provider on every call, and a null one fails inside
    // provide().
    return provide(interactorProvider.get());
  }
}
