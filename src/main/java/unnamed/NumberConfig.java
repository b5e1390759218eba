package unnamed;

/**
 * The phone-number settings: which numbers count as special (exact values and whole-number
 * patterns), read by EmergencyNumberChecker.
 */
public interface NumberConfig {
    SpecialNumberConfig getSpecialNumberConfig();
}
