/*
 * Dagger factory that builds a new SignalingSinkFactory on every get, bound to the EventSink its
 * provider returns at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignalingSinkFactoryFactory implements Factory<SignalingSinkFactory> {

  private final Provider<EventSink> eventSinkProvider;

  private SignalingSinkFactoryFactory(Provider<EventSink> eventSinkProvider) {
    this.eventSinkProvider = eventSinkProvider;
  }

  /**
   * The only entry point, since the constructor is private.
   */
  public static SignalingSinkFactoryFactory create(Provider<EventSink> eventSinkProvider) {
    return new SignalingSinkFactoryFactory(eventSinkProvider);
  }

  public final SignalingSinkFactory get() {
    return new SignalingSinkFactory(eventSinkProvider.get());
  }
}
