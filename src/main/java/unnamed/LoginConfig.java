/*
 * Answers which login flows are on. Static flags with fixed defaults sit alongside per-instance
 * tweak lookups, and the tweak lookups fall back to a default when a tweak is unset.
 */
package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

public final class LoginConfig {
  private static boolean defaultLoginEnabled = true;
  private static boolean debugLoginEnabled = false;
  private static boolean testLoginEnabled = false;
  private static String testLoginUrl;
  /** A fixed PKCE code challenge for testing the login server; none unless set. */
  private static String codeChallengeOverride;
  
  /**
   * Public so that callers can read other tweaks directly; LoginFlowNavigator reads the
   * custom-tabs tweak through this field.
   */
  public final TweakPreferences tweaks;
  
  public LoginConfig(TweakPreferences tweaks) {
    this.tweaks = tweaks;
  }
  
  public static boolean isDefaultLoginEnabled() {
    return defaultLoginEnabled;
  }

  public final boolean isLogin4pEnabled() {
    // An unset tweak counts as enabled, so the new flow is on unless the tweak is explicitly
    // false.
    return (Boolean) tweaks.getBooleanOptional(TweakId.LOGIN_4P).orElse(Boolean.TRUE);
  }

  public final boolean isLoginFourPEnabledOrDebug() {
    // The static debug flag forces true even when the tweak is false. With the defaults (debug
    // false, tweak unset) the result is true.
    return debugLoginEnabled || isLogin4pEnabled();
  }

  public final boolean isLogin4pDebugMode() {
    // An unset tweak counts as off.
    return (Boolean) tweaks.getBooleanOptional(TweakId.LOGIN_4P_DEBUG_MODE).orElse(Boolean.FALSE);
  }
  
  public static boolean isTestLoginEnabled() {
    return testLoginEnabled;
  }

  public static String getTestLoginUrl() {
    return testLoginUrl;
  }
  public static boolean isCodeChallengeOverridden() {
    return codeChallengeOverride != null;
  }
  public static String getCodeChallengeOverride() {
    return codeChallengeOverride;
  }
}
