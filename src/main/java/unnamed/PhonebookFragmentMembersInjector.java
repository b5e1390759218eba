/*
 * Static setters that put the view model, adapter and permission helper into a PhonebookFragment's
 * fields; they must run before onCreateView reads them.
 */
package unnamed;

public final class PhonebookFragmentMembersInjector {
  public static void injectViewModel(PhonebookFragment instance, PhonebookViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(PhonebookFragment instance, ContactsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectContactsPermissions(PhonebookFragment instance,
      ContactsPermissions contactsPermissions) {
    instance.contactsPermissions = contactsPermissions;
  }
}
