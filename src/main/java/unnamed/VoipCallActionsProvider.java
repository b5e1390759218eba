/*
 * Dagger factory that builds a new VoipCallPendingIntentActionsFactory from the provided Context
 * on each get call; the private constructor makes create the only entry point.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipCallActionsProvider implements Factory<VoipCallPendingIntentActionsFactory> {

  private final Provider<Context> contextProvider;

  private VoipCallActionsProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static VoipCallActionsProvider create(Provider<Context> contextProvider) {
    return new VoipCallActionsProvider(contextProvider);
  }

  @Override public VoipCallPendingIntentActionsFactory get() {
    return new VoipCallPendingIntentActionsFactory(contextProvider.get());
  }
}
