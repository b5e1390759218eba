package unnamed;

import android.content.Context;

/**
 * Each get() builds a new command with the context the provider returns at that moment.
 */
public final class EnterpriseOnlyActionCommandFactory
    implements mdq<EnterpriseOnlyActionCommand> {
  private final mlg<Context> contextProvider;

  public EnterpriseOnlyActionCommandFactory(mlg<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public EnterpriseOnlyActionCommand get() {
    return new EnterpriseOnlyActionCommand(contextProvider.get());
  }
}
