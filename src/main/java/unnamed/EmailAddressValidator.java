/*
 * Accepts a string only if StringChecks.notNull passes it and Android's email pattern matches the
 * whole string.
 */
package unnamed;

import android.util.Patterns;

public final class EmailAddressValidator implements StringValidator {
  @Override
  public final boolean isValid(String string) {
    return StringChecks.notNull(string) && Patterns.EMAIL_ADDRESS.matcher(string).matches();
  }
}
