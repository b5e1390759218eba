/*
 * Hands out one shared factory instance from create(), while get() builds a new VoidDeferred on
 * every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class VoidDeferredFactory
  implements Factory<VoidDeferred>
{
  private static final VoidDeferredFactory INSTANCE = new VoidDeferredFactory();
  
  public static VoidDeferredFactory create()
  {
    return INSTANCE;
  }
  
  @Override
  public final VoidDeferred get()
  {
    return new VoidDeferred();
  }
}
