/*
 * Dagger factory exposing a ChannelListenerRemover as the ResultHandler binding: get takes a
 * remover from its provider and passes it through provideListenerRemover.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChannelListenerRemoverProvider implements Factory<ResultHandler> {
  private final ChannelListenerRemoverModule module;

  private final Provider<ChannelListenerRemover> listenerProvider;

  private ChannelListenerRemoverProvider(ChannelListenerRemoverModule module, Provider<ChannelListenerRemover> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  public static ChannelListenerRemoverProvider create(ChannelListenerRemoverModule module, Provider<ChannelListenerRemover> listenerProvider) {
    return new ChannelListenerRemoverProvider(module, listenerProvider);
  }

  /**
   * Casts the argument to ChannelListenerRemover, so any other type throws ClassCastException, and
   * rejects null with a NullPointerException carrying the Dagger message.
   */
  public static ResultHandler provideListenerRemover(Object listener) {
    return Preconditions.checkNotNull(
        (ChannelListenerRemover) listener, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final ResultHandler get() {
    return provideListenerRemover(listenerProvider.get());
  }
}
