package com.elrefen.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.ShortNumberInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CustomPhone;
import unnamed.FormattedPhone;
import unnamed.PhoneNumber;
import unnamed.PhoneNumberFormatter;
import unnamed.RegionPhoneNumberFormatter;
import unnamed.PhoneNumberTypeResolver;
import unnamed.PhoneNumberValidator;
import unnamed.EmergencyNumberChecker;
import unnamed.PhoneTypeFactory;
import unnamed.RawPhoneNumber;
import unnamed.RegionProvider;
import unnamed.Subscription;

@RunWith(RobolectricTestRunner.class)
public class PhoneFactoryTest {
    private final RegionProvider spain = () -> "ES";

    private PhoneFactory factory() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        ShortNumberInfo shortInfo = ShortNumberInfo.getInstance();
        Subscription noSubscriber = new Subscription() {
            public String getSubscriberId() { return ""; }
            public void setSubscriberId(String subscriberId) { }
        };
        return new PhoneFactory(new PhoneTypeFactory(RuntimeEnvironment.getApplication()), spain, noSubscriber,
                new RegionPhoneNumberFormatter(util, shortInfo, spain), new PhoneNumberTypeResolver(util), util,
                new PhoneNumberValidator(util), shortInfo, new EmergencyNumberChecker(spain, null), new PhoneNumberFormatter());
    }

    @Test
    public void numbersBecomeTheKindOfPhoneTheirTextAllows() {
        PhoneFactory factory = factory();
        PhoneNumber local = factory.createPhoneFromString("600 12 34 56",
                factory.phoneTypeProvider.createPhoneType(PhoneType.MOBILE.toInteger(), null), false, PhoneFactory.IsPrimary.PRIMARY);
        assertTrue(local instanceof FormattedPhone);
        assertTrue(local.isPrimary());
        assertTrue(local.isMobile());
        assertEquals("+34600123456", local.getDisplayNumber());
        assertEquals("34600123456", local.getMsisdn());

        PhoneNumber international = factory.fromNumber("34600123456");
        assertEquals("34600123456", international.getMsisdn());
        assertFalse(international.isPrimary());

        PhoneNumber code = factory.createDefaultPhone("*123#");
        assertTrue(code instanceof CustomPhone);
        assertEquals("*123#", code.getNumber());

        PhoneNumber text = factory.createDefaultPhone("- -");
        assertTrue(text instanceof RawPhoneNumber);
        assertFalse(text.isValid());
        assertEquals("0", text.getMsisdn());
    }
}
