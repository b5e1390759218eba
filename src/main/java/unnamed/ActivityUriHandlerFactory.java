/*
 * Dagger factory for ActivityUriHandler: create stores the context provider, and each get call
 * builds a new handler from whatever context the provider returns at that moment, so nothing is
 * cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class ActivityUriHandlerFactory implements Factory<ActivityUriHandler> {

  private final Provider<Context> contextProvider;

  private ActivityUriHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ActivityUriHandlerFactory create(Provider<Context> contextProvider) {
    return new ActivityUriHandlerFactory(contextProvider);
  }

  @Override
  public final ActivityUriHandler get() {
    return new ActivityUriHandler(contextProvider.get());
  }
}
