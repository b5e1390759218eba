/*
 * Mutable holder of login analytics values: a login type, a user id, detail text and a verified
 * flag.
 */
package com.elrefen.messenger.global.novum.domain.model;

public final class StatsContext {

  public LoginType loginType;
  public String userId;
  public String detail;
  public boolean verified;

  public enum LoginType {
    VerificationNumber("Verification number"),
    AutoDetection("Auto-detection"),
    LoginWithPassword("Login with password"),
    LoginSocial("Login with social"),
    Login4P("4P"),
    Default("Default");

    private final String type;

    LoginType(String type) {
      this.type = type;
    }

    /**
     * Returns the readable label, e.g. Login4P prints "4P", not the constant name.
     */
    @Override
    public String toString() {
      return type;
    }
  }

}
