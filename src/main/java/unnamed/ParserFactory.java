/*
 * Builds a BackoffController from a RandomIntRange, a TimeProvider and a DelayHeaderParser,
 * resolving each provider anew on every get(). SerializerFactory takes that type and wraps it in a
 * HealthMonitor, which serves as the BlockingController that RequestManagerFactory passes to
 * ApiRequestSender.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParserFactory implements Factory<BackoffController> {
  private final NetworkModule module;
  private final Provider<RandomIntRange> randomIntRangeProvider;
  private final Provider<TimeProvider> connectionProvider;
  private final Provider<DelayHeaderParser> delayHeaderParserProvider;

  private ParserFactory(NetworkModule networkModule, Provider<RandomIntRange> randomIntRangeProvider, Provider<TimeProvider> connectionProvider,
                        Provider<DelayHeaderParser> delayHeaderParserProvider) {
    this.module = networkModule;
    this.randomIntRangeProvider = randomIntRangeProvider;
    this.connectionProvider = connectionProvider;
    this.delayHeaderParserProvider = delayHeaderParserProvider;
  }

  /**
   * Parameters come in the constructor's order: random range, time provider, delay header parser.
   */
  public static ParserFactory create(NetworkModule networkModule, Provider<RandomIntRange> randomIntRangeProvider, Provider<TimeProvider> connectionProvider,
                                     Provider<DelayHeaderParser> delayHeaderParserProvider) {
    return new ParserFactory(networkModule, randomIntRangeProvider, connectionProvider, delayHeaderParserProvider);
  }

  /**
   * Each call yields a distinct BackoffController, so nothing held inside one instance is seen
   * through another unless the binding is scoped.
   */
  @Override
  public final BackoffController get() {
    // The TimeProvider comes from connectionProvider, and the argument order must match the
    // BackoffController constructor.
    return (BackoffController) Preconditions.checkNotNull(new BackoffController(this.randomIntRangeProvider.get(), this.connectionProvider.get(), this.delayHeaderParserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
