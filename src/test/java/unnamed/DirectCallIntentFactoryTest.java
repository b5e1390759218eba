package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.elrefen.messenger.voip.domain.CallCounterpartType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A call on the phone's own line: a plain CALL of the number, flagged as an emergency for special numbers. */
@RunWith(RobolectricTestRunner.class)
public class DirectCallIntentFactoryTest {

    private final DirectCallIntentFactory factory = new DirectCallIntentFactory(new EmergencyNumberChecker(() -> "AR",
            () -> new SpecialNumberConfig(Collections.singleton("103"), Collections.<String>emptyList())));

    private static CallCounterpart counterpart(String number, CallCounterpartType type) {
        return new CallCounterpart(number, number, type, false, false);
    }

    @Test
    public void plainNumbersAreCalledAsTheyAreAndSpecialOnesAsEmergencies() {
        Intent plain = factory.createIntent(counterpart("+541122334455", CallCounterpartType.NATIONAL));
        assertEquals(Intent.ACTION_CALL, plain.getAction());
        assertEquals("tel", plain.getData().getScheme());
        assertEquals("+541122334455", plain.getData().getSchemeSpecificPart());
        assertEquals(0, plain.getFlags());

        int emergency = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION;
        assertEquals(emergency, factory.createIntent(counterpart("103", CallCounterpartType.NATIONAL)).getFlags());
        assertEquals(emergency, factory.createIntent(counterpart("+541199", CallCounterpartType.EMERGENCY)).getFlags());
    }
}
