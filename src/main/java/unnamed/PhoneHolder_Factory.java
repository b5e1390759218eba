package unnamed;

public final class PhoneHolder_Factory implements mdq<PhoneHolder> {

  private final mlg<SessionConfigManager> componentProvider;

  /**
   * The constructor is private, so callers use create(). Each get() builds a new PhoneHolder from
   * the provider's current value.
   */
  private PhoneHolder_Factory(mlg<SessionConfigManager> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public PhoneHolder get() {
    return new PhoneHolder(componentProvider.get());
  }

  public static PhoneHolder_Factory create(mlg<SessionConfigManager> componentProvider) {
    return new PhoneHolder_Factory(componentProvider);
  }

}
