package unnamed;

/**
 * Only create() builds this factory. Each get() returns a new holder around the current storage.
 */
public final class RegistrationStateHolderFactory implements mdq<RegistrationStateHolder> {
  private final mlg<RegistrationStorage> storeProvider;

  private RegistrationStateHolderFactory(mlg<RegistrationStorage> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public RegistrationStateHolder get() {
    return new RegistrationStateHolder(storeProvider.get());
  }

  public static RegistrationStateHolderFactory create(
      mlg<RegistrationStorage> storeProvider) {
    return new RegistrationStateHolderFactory(storeProvider);
  }
}
