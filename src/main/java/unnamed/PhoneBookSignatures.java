/*
 * Builds placeholder PhoneBook values: a signature that depends on whether contacts permissions
 * are held, and a local entry named after the device.
 */
package unnamed;

public final class PhoneBookSignatures {

  public final ContactsPermissions capabilities;
  public final AccountProvider accountProvider;

  public PhoneBookSignatures(ContactsPermissions capabilities, AccountProvider accountProvider) {
    this.capabilities = capabilities;
    this.accountProvider = accountProvider;
  }

  public final PhoneBook buildSignature() {
    // Without permissions the PhoneBook carries a fixed empty-signature identifier; with them the
    // no-argument constructor is used.
    return (!capabilities.hasPermissions())
        ? new PhoneBook("com.elrefen.emptyphonebooksignature/v1")
        : new PhoneBook();
  }

  public final PhoneBook buildLocalEntry() {
    DeviceInfo accountInfo = accountProvider.getDeviceInfo();
    // Only the device name varies between calls; every other argument is a fixed value.
    return new PhoneBook(0, true, "", accountInfo.name, "", 0L, false);
  }
}
