/*
 * Builds PhoneBookChangedChecker instances from providers for the backend source, the client
 * source and the permissions object. On each get() it resolves all three providers and passes them
 * to the checker constructor in the order it expects: backend first, then client.
 */
package unnamed;

import javax.inject.Provider;

public final class PhoneBookChangedCheckerFactory implements InstanceFactory<PhoneBookChangedChecker> {
  private final Provider<PhoneBookSource> backendPhoneBookProvider;

  private final Provider<PhoneBookAsyncSource> clientPhoneBookProvider;

  private final Provider<ContactsPermissions> permissionsManagerProvider;

  private PhoneBookChangedCheckerFactory(Provider<PhoneBookSource> backendPhoneBookProvider,
      Provider<PhoneBookAsyncSource> clientPhoneBookProvider,
      Provider<ContactsPermissions> permissionsManagerProvider) {
    this.backendPhoneBookProvider = backendPhoneBookProvider;
    this.clientPhoneBookProvider = clientPhoneBookProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public PhoneBookChangedChecker get() {
    return new PhoneBookChangedChecker(backendPhoneBookProvider.get(), clientPhoneBookProvider.get(), permissionsManagerProvider.get());
  }

  /**
   * Static entry point that stands in for the private constructor; no provider is resolved until
   * get() is called.
   */
  public static PhoneBookChangedCheckerFactory create(Provider<PhoneBookSource> backendPhoneBookProvider, Provider<PhoneBookAsyncSource> clientPhoneBookProvider, Provider<ContactsPermissions> permissionsManagerProvider) {
    return new PhoneBookChangedCheckerFactory(backendPhoneBookProvider, clientPhoneBookProvider, permissionsManagerProvider);
  }
}
