package unnamed;

/**
 * Tells whether a string is acceptable by one rule (EmailAddressValidator: an e-mail address).
 */
public interface StringValidator {
    boolean isValid(String string);
}
