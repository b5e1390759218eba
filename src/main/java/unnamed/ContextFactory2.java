/*
 * Dagger factory that wraps the injected Context in a new ContextHolder on every get() call. The
 * constructor is private, so create() is the only way to build the factory.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory2
  implements Factory<ContextHolder>
{
  private final Provider<Context> context;

  private ContextFactory2(Provider<Context> paramProvider)
  {
    this.context = paramProvider;
  }

  public static ContextFactory2 create(Provider<Context> paramProvider)
  {
    return new ContextFactory2(paramProvider);
  }

  @Override
  public final ContextHolder get()
  {
    return new ContextHolder(this.context.get());
  }
}
