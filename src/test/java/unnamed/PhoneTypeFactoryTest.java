package unnamed;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A phone's type label: a custom label stays, a blank one falls back to the generic label. */
@RunWith(RobolectricTestRunner.class)
public class PhoneTypeFactoryTest {

    @Test
    public void labelsFollowTheContactsProviderTypes() {
        PhoneTypeFactory factory = new PhoneTypeFactory(RuntimeEnvironment.getApplication());

        assertEquals("Mobile", factory.createPhoneType(2, null).getType());
        assertEquals(" Finca ", factory.createPhoneType(0, " Finca ").getType());
        PhoneTypeValue blank = factory.createPhoneType(0, "  ");
        assertEquals("Custom", blank.getType());
        assertEquals(0, blank.getTypeId());
        assertEquals("Other", factory.createPhoneType(99, null).getType());
    }
}
