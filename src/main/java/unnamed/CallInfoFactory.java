package unnamed;

import com.elrefen.messenger.voip.domain.CallCounterpartType;
import com.elrefen.phone.PhoneFactory;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Builds the counterpart of a call from a dialled number: emergency and special numbers first,
 * then numbers of another country than this line's region as international, the rest national.
 */
public final class CallInfoFactory {

    final PhoneFactory phoneFactory;
    private final EmergencyNumberChecker numberValidator;

    public CallInfoFactory(PhoneFactory phoneFactory, EmergencyNumberChecker numberValidator) {
        this.phoneFactory = phoneFactory;
        this.numberValidator = numberValidator;
    }

    public static CallCounterpart createCounterpart(CallInfoFactory factory, String number) {
        return factory.createCounterpart(number, false);
    }

    /**
     * @param verified whether the number belongs to a verified user of the app
     */
    public final CallCounterpart createCounterpart(String number, boolean verified) {
        PhoneNumber phone = phoneFactory.createDefaultPhone(number);
        Phonenumber.PhoneNumber parsed = phone.getOptionalPhoneNumber().orElse(null);
        String fullNumber = parsed != null
                ? PhoneNumberUtil.getInstance().format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164)
                : phone.getNormalizedNumber();
        CallCounterpartType type;
        if (numberValidator.isEmergencyOrSpecial(number)) {
            type = CallCounterpartType.EMERGENCY;
        } else if (parsed != null && parsed.getCountryCode() != PhoneNumberUtil.getInstance()
                .getCountryCodeForRegion(numberValidator.numberSource.getRegionCode())) {
            type = CallCounterpartType.INTERNATIONAL;
        } else {
            type = CallCounterpartType.NATIONAL;
        }
        return new CallCounterpart(fullNumber, number, type, verified, false);
    }

    /**
     * The counterpart of a number of a known contact, verified when the contact is.
     */
    public final CallCounterpart createOutgoingCounterpart(String number, ConversationParticipant contact) {
        return createCounterpart(number, contact != null && contact.isVerified());
    }
}
