/*
 * Static setters that fill a PhonebookSelectorDialog's adapter, view-model factory and permission
 * helper; onCreateDialog needs all three set first.
 */
package unnamed;

public final class PhonebookSelectorMembersInjector {
  public static void injectAdapter(PhonebookSelectorDialog instance, ContactsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModelFactory(PhonebookSelectorDialog instance,
      PhoneBookViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectContactsPermissions(PhonebookSelectorDialog instance,
      ContactsPermissions contactsPermissions) {
    instance.contactsPermissions = contactsPermissions;
  }
}
