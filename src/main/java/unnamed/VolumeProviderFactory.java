/*
 * Supplies the FloatValueProvider by returning the SystemUtils instance from its provider, typed
 * as that interface. It throws NullPointerException with the given message if the provider yields
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elrefen.messenger.util.SystemUtils;

public final class VolumeProviderFactory implements Factory<FloatValueProvider> {
  private final AudioModule module;

  private final Provider<SystemUtils> systemUtilsProvider;

  private VolumeProviderFactory(AudioModule module, Provider<SystemUtils> systemUtilsProvider) {
    this.module = module;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  public static VolumeProviderFactory create(
      AudioModule module, Provider<SystemUtils> systemUtilsProvider) {
    return new VolumeProviderFactory(module, systemUtilsProvider);
  }

  @Override
  public FloatValueProvider get() {
    // The same object the provider returns is handed out; no new instance is made here.
    return Preconditions.checkNotNull(
        systemUtilsProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
