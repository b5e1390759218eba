/*
 * Decides whether the device's SIM operator may sign up by comparing TelephonyManager's operator
 * code with the tags of the MVNO session config, to which a built-in list is added. Colons are
 * stripped from each tag before an exact string comparison, and a null operator yields false.
 */
package unnamed;

import android.telephony.TelephonyManager;

import java.util.Set;

public final class DefaultSimCarrierChecker implements SimCarrierChecker {
  private final TelephonyManager telephonyManager;
  private final GetMVNOSessionConfig appSettings;
  private static final String[] ALLOWED_OPERATORS = {
    "214:32",
  };

  public DefaultSimCarrierChecker(
      final TelephonyManager telephonyManager, final GetMVNOSessionConfig appSettings) {
    this.telephonyManager = telephonyManager;
    this.appSettings = appSettings;
  }

  @Override
  public boolean isSimCarrierAllowed() {
    String simOperator = telephonyManager.getSimOperator();
    Set<String> operatorsAllowed = appSettings.getConfig().tags;
    boolean allowed = false;

    // Adds the built-in operators to the tags set object itself, not to a copy made here.
    for (String allowedOperator : ALLOWED_OPERATORS) {
      if (!operatorsAllowed.contains(allowedOperator)) {
        operatorsAllowed.add(allowedOperator);
      }
    }

    if (simOperator != null && operatorsAllowed.size() > 0) {
      for (String operatorAllowed : operatorsAllowed) {
        // Tags may carry a colon: "12:34" is compared as "1234". A match only ever sets allowed to
        // true, so later tags cannot undo it.
        String operatorAllowedSanitized = operatorAllowed.replace(":", "");
        if (operatorAllowedSanitized.equals(simOperator)) {
          allowed = true;
        }
      }
    }

    return allowed;
  }
}
