/*
 * Dagger factory that builds a new ForwardMessageActionCommand on each get(), taking the context
 * and statistics client from their providers; the returned command has no forward data yet, so
 * callers must still call withForwardData before execute().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ForwardMessageActionCommandFactory implements Factory<ForwardMessageActionCommand> {
  private final Provider<Context> contextProvider;
  private final Provider<ForwardMessageStatisticsClient> navigatorProvider;

  public ForwardMessageActionCommandFactory(Provider<Context> contextProvider,
      Provider<ForwardMessageStatisticsClient> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override public final ForwardMessageActionCommand get() {
    Provider<Context> contextProvider = this.contextProvider;
    Provider<ForwardMessageStatisticsClient> navigatorProvider = this.navigatorProvider;
    return new ForwardMessageActionCommand(contextProvider.get(), navigatorProvider.get());
  }
}
