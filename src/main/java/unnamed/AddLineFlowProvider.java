/*
 * Adapts the AddLineFlowImpl from its provider to the AddLineFlow type after a null check, with
 * get() delegating to the static provide().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AddLineFlowProvider
  implements Factory<AddLineFlow>
{
  private final AccountModule module;
  private final Provider<AddLineFlowImpl> flowProvider;
  
  private AddLineFlowProvider(AccountModule module, Provider<AddLineFlowImpl> paramProvider)
  {
    this.module = module;
    flowProvider = paramProvider;
  }
  
  public static AddLineFlowProvider create(AccountModule module, Provider<AddLineFlowImpl> paramProvider)
  {
    return new AddLineFlowProvider(module, paramProvider);
  }
  
  /**
   * Static, so an instance can be converted without a provider. The flow itself is returned
   * through Preconditions.c.
   */
  public static AddLineFlow provide(AddLineFlowImpl paramAddLineFlowImpl)
  {
    // A null argument throws NullPointerException with this message; otherwise the same object is
    // returned, with no wrapping.
    return Preconditions.checkNotNull(paramAddLineFlowImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final AddLineFlow get()
  {
    return provide(flowProvider.get());
  }
}
