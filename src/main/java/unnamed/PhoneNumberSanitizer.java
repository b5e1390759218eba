/*
 * Static helpers for cleaning and checking dialled strings.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhoneNumberSanitizer {

  /**
   * Matches optional leading '*' or '#' characters followed by one or more digits and nothing
   * else: "*#06" matches, while "06#" and "+49" do not.
   */
  private static final Pattern DIALABLE_PATTERN = Pattern.compile("^[\\*#]*[0-9]+$");
  /**
   * Everything except '*', '#', '+' and digits is removed, so "+1 (555) 12-34" becomes
   * "+15551234".
   */
  private static final Pattern NON_DIALABLE_CHARS = Pattern.compile("[^*#+0-9]");

  public static String stripNonDialable(String phoneNumber) {
    if (phoneNumber != null) {
      Matcher nonDialableMatcher = NON_DIALABLE_CHARS.matcher(phoneNumber);
      phoneNumber = nonDialableMatcher.replaceAll("");
    } else {
      // Null becomes an empty string, so this method never returns null.
      phoneNumber = "";
    }
    return phoneNumber;
  }

  public static boolean isDialable(String phoneNumber) {
    // A stripped string can still fail here, e.g. "+1555" keeps its '+' in stripNonDialable but is
    // rejected by this pattern. Null also returns false.
    return phoneNumber != null && DIALABLE_PATTERN.matcher(phoneNumber).matches();
  }

}
