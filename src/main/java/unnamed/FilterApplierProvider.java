/*
 * Dagger provider that binds FilterApplier to the VoipFilterApplier supplied by its provider. If
 * that provider yields null, get() throws a NullPointerException with the message given in the
 * code.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterApplierProvider implements Factory<FilterApplier> {

  private final VoipModule module;
  private final Provider<VoipFilterApplier> filterApplierProvider;

  public FilterApplierProvider(VoipModule module, Provider<VoipFilterApplier> filterApplierProvider) {
    this.module = module;
    this.filterApplierProvider = filterApplierProvider;
  }

  @Override
  public FilterApplier get() {
    // Returns the provider's object itself, typed as the interface.
    return Preconditions.checkNotNull(
        filterApplierProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
