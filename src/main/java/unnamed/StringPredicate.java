package unnamed;

/**
 * Tells whether a string is acceptable by one rule (PhoneNumberPredicate: a phone number).
 */
public interface StringPredicate {
    boolean accepts(String string);
}
