package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.elrefen.contacts.pim.domain.PIMPhoneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sync tells changed device contacts apart by their signatures. */
@RunWith(RobolectricTestRunner.class)
public class ContactSignaturesTest {

    private static PimContact contact(String... numbersAndTypes) {
        PimContact contact = new PimContact();
        contact.id = 7;
        contact.name = "Ana";
        for (int i = 0; i < numbersAndTypes.length; i += 2) {
            PimPhone phone = new PimPhone();
            phone.number = numbersAndTypes[i];
            phone.type = PIMPhoneType.fromNative(Integer.parseInt(numbersAndTypes[i + 1]));
            contact.phones.add(phone);
        }
        return contact;
    }

    @Test
    public void phoneOrderDoesNotMatterButTheirTypeDoes() {
        ContactSignatures signatures = new ContactSignatures();
        String signature = signatures.computeSignature(contact("+5491100", "2", "+5491199", "1"));

        assertEquals(signature, signatures.computeSignature(contact("+5491199", "1", "+5491100", "2")));
        assertNotEquals(signature, signatures.computeSignature(contact("+5491100", "2", "+5491199", "3")));
    }
}
