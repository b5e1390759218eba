package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

/**
 * Each get() wraps the context the provider returns at that moment in a new ContextHolder.
 */
public final class ContextFactory3 implements Factory<ContextHolder> {
  private final Provider<Context> privateContext;

  @Override
  public ContextHolder get() {
    return new ContextHolder(this.privateContext.get());
  }

  private ContextFactory3(Provider<Context> privateContext) {
    this.privateContext = privateContext;
  }

  public static ContextFactory3 create(Provider<Context> privateContext) {
    return new ContextFactory3(privateContext);
  }

}
