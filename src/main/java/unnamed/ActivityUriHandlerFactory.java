package unnamed;

import android.content.Context;

public final class ActivityUriHandlerFactory implements mdq<ActivityUriHandler> {

  private final mlg<Context> contextProvider;

  private ActivityUriHandlerFactory(mlg<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ActivityUriHandlerFactory create(mlg<Context> contextProvider) {
    return new ActivityUriHandlerFactory(contextProvider);
  }

  /**
   * Builds a new ActivityUriHandler per call with the provider's current Context.
   */
  @Override
  public final ActivityUriHandler get() {
    return new ActivityUriHandler(contextProvider.get());
  }
}
