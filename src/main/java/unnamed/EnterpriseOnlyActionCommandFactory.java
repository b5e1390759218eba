/*
 * Dagger factory that wraps the Context from its provider in a new EnterpriseOnlyActionCommand on
 * each get.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class EnterpriseOnlyActionCommandFactory
    implements Factory<EnterpriseOnlyActionCommand> {
  private final Provider<Context> contextProvider;

  public EnterpriseOnlyActionCommandFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The context is read on every call, not cached.
   */
  @Override public EnterpriseOnlyActionCommand get() {
    return new EnterpriseOnlyActionCommand(contextProvider.get());
  }
}
