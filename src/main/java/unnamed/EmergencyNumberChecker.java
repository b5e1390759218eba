/*
 * Decides whether a dialed number should count as emergency or special. isEmergencyOrSpecial asks
 * the Android platform check first. It then checks the number, after
 * PhoneNumberSanitizer.stripNonDialable, against the special-number values and regex patterns
 * supplied by NumberConfig, and either hit yields true. A separate static set of fixed numbers is
 * also published under a region key in countrySpecialNumbers, and the config-driven checks do not
 * consult it.
 */
package unnamed;

import com.annimon.stream.Stream;

import android.telephony.PhoneNumberUtils;

import com.elrefen.commons.log.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class EmergencyNumberChecker {
    private static final String[] specialNumberArray = new String[]{"103", "104", "690166", "5950800"};
    private static final Set<String> specialNumberSet = new HashSet<>(Arrays.asList(specialNumberArray));
    /**
     * The double-brace initializer creates an anonymous HashMap subclass, and its "PE" entry holds
     * the same Set instance that getSpecialNumbers returns.
     */
    public static final Map<String, Set<String>> countrySpecialNumbers = new HashMap<String, Set<String>>() {
        {
            this.put("PE", getSpecialNumbers());
        }
    };
    public final RegionProvider numberSource;
    private final NumberConfig numberConfig;

    public static Set getSpecialNumbers() {
        return specialNumberSet;
    }

    public EmergencyNumberChecker(RegionProvider numberSource, NumberConfig numberConfig) {
        this.numberSource = numberSource;
        this.numberConfig = numberConfig;
    }

    public static String stripSeparators(String phoneNumber) {
        return PhoneNumberUtils.stripSeparators(phoneNumber);
    }

    public static String convertKeypadLettersToDigits(String input) {
        return PhoneNumberUtils.convertKeypadLettersToDigits(input);
    }

    public final boolean isEmergencyOrSpecial(String number) {
        boolean emergencyNumber;
        try {
            // A platform exception is logged together with the number and counted as not
            // emergency, so the special check below still decides the result.
            emergencyNumber = PhoneNumberUtils.isEmergencyNumber(number);
        } catch (Exception e) {
            Logger.e("AndroidPhoneNumberUtils", "Exception PhoneNumberUtils.isEmergencyNumber with this number: " + number + " exception message:" + e.getMessage());
            emergencyNumber = false;
        }

        // The non-short-circuit | means isSpecialNumber runs on every call, even when the platform
        // already answered true.
        return this.isSpecialNumber(PhoneNumberSanitizer.stripNonDialable(number)) | emergencyNumber;
    }

    public final boolean isSpecialNumber(String number) {
        return (this.numberConfig.getSpecialNumberConfig()).getValues().contains(number) || matchesSpecialPattern(number);
    }

    private boolean matchesSpecialPattern(String number) {
        // String.matches needs the whole string to match, so a pattern "1\\d{2}" accepts "103" but
        // rejects "1034".
        return Stream.of(this.numberConfig.getSpecialNumberConfig().getPatterns()).anyMatch(number::matches);
    }
}
