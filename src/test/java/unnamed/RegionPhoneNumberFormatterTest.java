package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.ShortNumberInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Argentine mobiles are shown nationally without their 9; short codes are left as they are. */
@RunWith(RobolectricTestRunner.class)
public class RegionPhoneNumberFormatterTest {

    private final RegionPhoneNumberFormatter formatter = new RegionPhoneNumberFormatter(
            PhoneNumberUtil.getInstance(), ShortNumberInfo.getInstance(), () -> "AR");

    private static Phonenumber.PhoneNumber number(int countryCode, long nationalNumber) {
        return new Phonenumber.PhoneNumber().setCountryCode(countryCode).setNationalNumber(nationalNumber);
    }

    @Test
    public void nationalFormDropsTheArgentineMobileNine() {
        assertEquals("011 2233-4455", formatter.formatNationalNumber(number(54, 91122334455L)));
        assertEquals("011 2233-4455", formatter.formatNationalNumber(number(54, 1122334455L)));
        assertEquals("911", formatter.formatNationalNumber(number(54, 911L)));
    }

    @Test
    public void regionFormIsInternational() {
        assertEquals("+34 600 12 34 56", formatter.formatForRegion(number(34, 600123456L), "AR"));
    }
}
