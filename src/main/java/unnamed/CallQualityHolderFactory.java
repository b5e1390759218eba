/*
 * Dagger factory that returns a new CallQualityHolder on every get call, fetching the
 * VoipQualityConfig from its provider each time instead of keeping one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallQualityHolderFactory implements Factory<CallQualityHolder> {
  private final Provider<VoipQualityConfig> settingsProvider;

  public CallQualityHolderFactory(Provider<VoipQualityConfig> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final CallQualityHolder get() {
    return new CallQualityHolder(this.settingsProvider.get());
  }
}
