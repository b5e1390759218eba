/*
 * Produces a new DelayHeaderParser, which needs no dependencies, on every get(). ParserFactory
 * consumes it when building the BackoffController.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidatorFactory implements Factory<DelayHeaderParser> {
  private final NetworkModule module;

  private ValidatorFactory(NetworkModule networkModule) {
    this.module = networkModule;
  }

  public static ValidatorFactory create(NetworkModule networkModule) {
    return new ValidatorFactory(networkModule);
  }

  @Override
  public final DelayHeaderParser get() {
    // The null check cannot fail, since it is applied to a just-built object.
    return (DelayHeaderParser) Preconditions.checkNotNull(new DelayHeaderParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
