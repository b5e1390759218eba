/*
 * Holds fixed application-wide values as public static constants: boxed Boolean switches, the
 * backend environment (LIVE), the navigation sections with their starting section, the analytics
 * user properties and the login background. The class is final and has no state beyond these
 * constants.
 */
package unnamed;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.environments.NovumEnvironment;
import com.elrefen.messenger.global.LoginBackground;
import com.elrefen.statistics.analytics.UserProperty;

public final class AppDefaults {

  public static final Boolean DEFAULT_ACTIVE = true;
  /**
   * Five analytics user properties, kept in the order listed here.
   */
  public static final UserProperty[] USER_PROPERTIES = new UserProperty[] {
    UserProperty.USER_ID,
    UserProperty.HAS_IPCOMMS,
    UserProperty.IS_ADMIN,
    UserProperty.USER_MULTI_LOGIN,
    UserProperty.USER_LOGGED
  };
  public static final NovumEnvironment DEFAULT_ENVIRONMENT = NovumEnvironment.LIVE;
  public static final Boolean DEFAULT_ENABLED = true;
  public static final Boolean DISABLED_SETTING = false;
  public static final Boolean DEFAULT_VISIBLE = true;
  public static final Boolean HIDDEN_FLAG = false;

  /**
   * Four navigation sections in this order; DEFAULT_SECTION is ACCOUNT, which is also the first
   * entry.
   */
  public static final Section[] SECTIONS = {Section.ACCOUNT, Section.EXPLORE, Section.CONVERSATIONS, Section.SETTINGS};
    public static final Section DEFAULT_SECTION = Section.ACCOUNT;
  public static final Boolean LEGACY_FLAG = false;
  /** The crash reporter runs (BugsnagConfigAdapter). */
  public static final Boolean BUGSNAG_ENABLED = true;
  /** Push goes through Firebase where Google Play services are there (PushBL). */
  public static final Boolean FCM_ENABLED = true;
  public static final LoginBackground DEFAULT_LOGIN_BACKGROUND = LoginBackground.IMAGE;

}
