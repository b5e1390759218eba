/*
 * Dependency factory for HiddenParticipantProvider. The constructor is private, so factories come
 * only from create, and each get() builds a new provider from the current context.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class HiddenParticipantProviderFactory implements Factory<HiddenParticipantProvider> {

  private final Provider<Context> contextProvider;

  private HiddenParticipantProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public HiddenParticipantProvider get() {
    return new HiddenParticipantProvider(contextProvider.get());
  }

  public static HiddenParticipantProviderFactory create(Provider<Context> contextProvider) {
    return new HiddenParticipantProviderFactory(contextProvider);
  }
}
