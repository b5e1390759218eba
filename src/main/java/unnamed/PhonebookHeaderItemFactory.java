/*
 * Builds a new PhonebookHeaderItem on each get(), taking the ContactsPermissions that the provider
 * returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonebookHeaderItemFactory implements Factory<PhonebookHeaderItem> {
  private final Provider<ContactsPermissions> contactsPermissionsProvider;

  public PhonebookHeaderItemFactory(Provider<ContactsPermissions> contactsPermissionsProvider) {
    this.contactsPermissionsProvider = contactsPermissionsProvider;
  }

  /**
   * Nothing is cached, so two calls give two separate header items.
   */
  @Override
  public PhonebookHeaderItem get() {
    return new PhonebookHeaderItem(contactsPermissionsProvider.get());
  }
}
