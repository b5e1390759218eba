package unnamed;

public final class PhoneBookSignatures {

  public final ContactsPermissions capabilities;
  public final AccountProvider accountProvider;

  public PhoneBookSignatures(ContactsPermissions capabilities, AccountProvider accountProvider) {
    this.capabilities = capabilities;
    this.accountProvider = accountProvider;
  }

  /**
   * Without contacts permission the signature carries the empty-phone-book marker. Otherwise it
   * gets the default.
   */
  public final FeatureFlag buildSignature() {
    return (!capabilities.hasPermissions())
        ? new FeatureFlag("com.elrefen.emptyphonebooksignature/v1")
        : new FeatureFlag();
  }

  /**
   * Carries the current account's name. All other fields are fixed values.
   */
  public final FeatureFlag buildLocalEntry() {
    AccountInfo accountInfo = accountProvider.getAccount();
    return new FeatureFlag(0, true, "", accountInfo.name, "", 0L, false);
  }
}
