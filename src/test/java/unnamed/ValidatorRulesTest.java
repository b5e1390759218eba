package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidatorRulesTest {

    @Test
    public void emailValidatorTakesWholeAddressesOnly() {
        StringValidator validator = StringValidatorProviderFactory.provide(new EmailAddressValidator());
        assertTrue(validator.isValid("ana.perez@example.com"));
        assertFalse(validator.isValid("ana.perez@"));
        assertFalse(validator.isValid("write to ana@example.com"));
        assertFalse(validator.isValid(null));
    }

    @Test
    public void specialNumbersMatchValuesExactlyAndPatternsWhole() {
        SpecialNumberConfig special = new SpecialNumberConfig(
                new HashSet<>(Collections.singletonList("103")), Arrays.asList("\\*\\d+#"));
        EmergencyNumberChecker validator = new EmergencyNumberChecker(null, () -> special);
        assertTrue(validator.isSpecialNumber("103"));
        assertTrue(validator.isSpecialNumber("*611#"));
        assertFalse(validator.isSpecialNumber("1030"));
        assertFalse(validator.isSpecialNumber("*611#9"));
        assertTrue(validator.isEmergencyOrSpecial("1-03"));
    }
}
