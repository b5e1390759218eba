/*
 * Dagger provider that passes VoipSettings through from another VoipSettings provider, adding a
 * null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoipProvider implements Factory<VoipSettings> {

  private final VoipModule module;
  private final Provider<VoipSettings> settingsProvider;

  public VoipProvider(VoipModule module, Provider<VoipSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VoipSettings get() {
    // Binds the VoipSettings; a null from the provider throws NullPointerException
    // at once.
    return Preconditions.checkNotNull(
        settingsProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
