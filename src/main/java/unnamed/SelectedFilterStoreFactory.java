/*
 * Returns a new SelectedFilterStore on every get(), so each result starts with no listeners and a
 * NoneFilterItem selection.
 */
package unnamed;

import dagger.internal.Factory;

public final class SelectedFilterStoreFactory implements Factory<SelectedFilterStore> {
  @Override
  public SelectedFilterStore get() {
    return new SelectedFilterStore();
  }

  private static final SelectedFilterStoreFactory INSTANCE = new SelectedFilterStoreFactory();

  public static SelectedFilterStoreFactory getInstance() {
    return INSTANCE;
  }
}
