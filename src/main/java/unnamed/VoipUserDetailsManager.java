/*
 * Builds the current user's XMPP login from the signed-in account, the stored password and the
 * configured host, caches it and publishes changes to the holder. The constructor refreshes once,
 * and callers call refreshUserDetails again to pick up new values.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class VoipUserDetailsManager {

  private final AppPreferences accountProvider;
  private final ConfigRepository sessionProvider;
  private final StringStore settingsProvider;
  private VoipUserDetailsConfig userDetails;
  private final VoipUserDetailsHolder userDetailsHolder;

  public VoipUserDetailsManager(AppPreferences accountProvider, ConfigRepository sessionProvider,
      StringStore settingsProvider, VoipUserDetailsHolder userDetailsHolder) {
    this.accountProvider = accountProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.userDetailsHolder = userDetailsHolder;

    refreshUserDetails();
  }

  public VoipUserDetailsConfig refreshUserDetails() {
    Optional<ContactModel> account = getAccount();
    Optional<String> host = getHost();

    if (account.isPresent() && host.isPresent()) {
      String xmppUserId = account.get().getUserId();
      String xmppPassword = getPassword();
      String xmppHost = host.get();
      // Only a real change replaces the cache and notifies: calling twice with the same id,
      // password and host returns the same object and sends no second notification.
      if (userDetails == null || !xmppUserId.equals(userDetails.xmppUserId) || !xmppPassword
          .equals(userDetails.xmppPassword) || !xmppHost.equals(userDetails.xmppHost)) {
        userDetails = new VoipUserDetailsConfig(xmppUserId, xmppPassword, xmppHost);
        userDetailsHolder.notifyChange(userDetails);
      }
    } else {
      // A missing account or host resets the cache to an empty login, without notifying the
      // holder.
      userDetails = new VoipUserDetailsConfig("", "", "");
    }
    return userDetails;
  }

  private Optional<ContactModel> getAccount() {
    return Optional.ofNullable(accountProvider.getCurrentUser().orElse(null));
  }

  private String getPassword() {
    // When no value is stored, the password is empty, which still compares normally in the equals
    // check above.
    return settingsProvider.getPreviousValue().orElse("");
  }

  private Optional<String> getHost() {
    return sessionProvider.getCurrentConfig().host;
  }
}
