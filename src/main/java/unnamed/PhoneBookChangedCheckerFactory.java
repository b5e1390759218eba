package unnamed;

/**
 * Each get() builds a new checker and resolves every provider at that moment.
 */
public final class PhoneBookChangedCheckerFactory implements InstanceFactory<PhoneBookChangedChecker> {
  private final InstanceProvider<PhoneBookSource> backendPhoneBookProvider;

  private final InstanceProvider<PhoneBookAsyncSource> clientPhoneBookProvider;

  private final InstanceProvider<ContactsPermissions> permissionsManagerProvider;

  private PhoneBookChangedCheckerFactory(InstanceProvider<PhoneBookSource> backendPhoneBookProvider,
      InstanceProvider<PhoneBookAsyncSource> clientPhoneBookProvider,
      InstanceProvider<ContactsPermissions> permissionsManagerProvider) {
    this.backendPhoneBookProvider = backendPhoneBookProvider;
    this.clientPhoneBookProvider = clientPhoneBookProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public PhoneBookChangedChecker get() {
    return new PhoneBookChangedChecker(backendPhoneBookProvider.get(), clientPhoneBookProvider.get(), permissionsManagerProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private.
   */
  public static PhoneBookChangedCheckerFactory create(InstanceProvider<PhoneBookSource> backendPhoneBookProvider, InstanceProvider<PhoneBookAsyncSource> clientPhoneBookProvider, InstanceProvider<ContactsPermissions> permissionsManagerProvider) {
    return new PhoneBookChangedCheckerFactory(backendPhoneBookProvider, clientPhoneBookProvider, permissionsManagerProvider);
  }
}
