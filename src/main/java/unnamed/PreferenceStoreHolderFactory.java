package unnamed;

/**
 * Each get() wraps a fresh preferenceStoreProvider result in a new holder.
 */
public final class PreferenceStoreHolderFactory implements mdq<PreferenceStoreHolder> {
  private final mlg<KeyValueStorage> preferenceStoreProvider;

  public PreferenceStoreHolderFactory(mlg<KeyValueStorage> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public PreferenceStoreHolder get() {
    return new PreferenceStoreHolder(preferenceStoreProvider.get());
  }
}
