/*
 * Exposes the SelectedFilterStore from its provider as the VoiceFilterList interface, and throws
 * NullPointerException with the given message if the provider returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectedFilterProviderFactory implements Factory<VoiceFilterList> {
  private final AudioModule module;

  private final Provider<SelectedFilterStore> selectedFilterStoreProvider;

  private SelectedFilterProviderFactory(AudioModule module,
      Provider<SelectedFilterStore> selectedFilterStoreProvider) {
    this.module = module;
    this.selectedFilterStoreProvider = selectedFilterStoreProvider;
  }

  public static SelectedFilterProviderFactory create(
      AudioModule module,
      Provider<SelectedFilterStore> selectedFilterStoreProvider) {
    return new SelectedFilterProviderFactory(module, selectedFilterStoreProvider);
  }

  @Override
  public VoiceFilterList get() {
    // No wrapping happens here, so callers of VoiceFilterList get the store object itself, and
    // selections made through it reach the store's listeners.
    return Preconditions.checkNotNull(
        selectedFilterStoreProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
