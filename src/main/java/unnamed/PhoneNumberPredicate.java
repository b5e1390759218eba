/*
 * Accepts a string only if StringChecks.notNull passes it and Android's phone-number pattern
 * matches the whole string.
 */
package unnamed;

import android.util.Patterns;

public final class PhoneNumberPredicate implements StringPredicate {
    @Override
    public final boolean accepts(String string) {
        return StringChecks.notNull(string) && Patterns.PHONE.matcher(string).matches();
    }
}
