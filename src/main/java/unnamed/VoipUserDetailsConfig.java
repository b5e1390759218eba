/*
 * Carries the current user's XMPP login: user id, password and host.
 */
package unnamed;

public final class VoipUserDetailsConfig {

  public VoipUserDetailsConfig(String xmppUserId, String xmppPassword, String xmppHost) {
    this.xmppUserId = xmppUserId;
    this.xmppPassword = xmppPassword;
    this.xmppHost = xmppHost;
  }

  /**
   * These empty defaults run before the constructor body, which then overwrites all three fields.
   */
  public String xmppUserId = "";
  public String xmppPassword = "";
  public String xmppHost = "";

  @Override
  public String toString() {
    return "VoipUserDetailsConfigInfo: {" +
        "xmppUserId=" + xmppUserId +
        ", xmppPassword=" + (xmppPassword == null ? null : "****") +
        ", xmppHost=" + xmppHost +
        '}';
  }
}
