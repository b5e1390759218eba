/*
 * Dagger factory that builds a new OpenTicketList on each get call, using the Context the provider
 * returns at that moment; instances are made only through create.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RendererFactory implements Factory<OpenTicketList> {
  private final Provider<Context> contextProvider;

  private RendererFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static RendererFactory create(Provider<Context> contextProvider) {
    return new RendererFactory(contextProvider);
  }

  @Override
  public OpenTicketList get() {
    return new OpenTicketList(contextProvider.get());
  }
}
