package unnamed;

/**
 * One phone of a profile as its screen shows it: the numbers, the flags that order and enable its
 * options, its type, the phone itself and, for a phone that belongs to a user, that user's id.
 */
public final class ContactInfo {
  public final String msisdn;
  public final String rawNumber;
  public final String number;
  public final boolean isVerified;
  public final boolean isPrimary;
  public final boolean isEmergency;
  public final int type;
  public final String typeName;
  public final PhoneNumber phone;
  public final String userId;
  public final String extension;
  public final Integer countryCode;

  public ContactInfo(String msisdn, String rawNumber, String number, boolean isVerified,
      boolean isPrimary, boolean isEmergency, int type, String typeName, PhoneNumber phone,
      String userId, String extension, Integer countryCode) {
    this.msisdn = msisdn;
    this.rawNumber = rawNumber;
    this.number = number;
    this.isVerified = isVerified;
    this.isPrimary = isPrimary;
    this.isEmergency = isEmergency;
    this.type = type;
    this.typeName = typeName;
    this.phone = phone;
    this.userId = userId;
    this.extension = extension;
    this.countryCode = countryCode;
  }

  /** What callers reach as ContactInfo.Companion. */
  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {
    }

    /** A contact's phone entry, carrying the id of the user behind it. */
    public ContactInfo toContactInfo(ContactEntry entry) {
      PhoneNumber phone = entry.phoneNumber;
      return new ContactInfo(entry.getMsisdn(), entry.rawNumber, phone.getNumber(),
          entry.isVerified(), entry.isPrimary, phone.isEmergency(), entry.type, entry.label, phone,
          entry.getUserId().orElse(null), entry.extension.orElse(null),
          entry.countryCode.orElse(null));
    }

    /** The phone as ContactDetails, the form the contact editor takes; no national number. */
    public ContactDetails toPhoneNumber(ContactInfo info) {
      return new ContactDetails(info.phone, info.rawNumber, info.msisdn, info.isPrimary,
          info.isVerified, info.type, info.typeName, info.countryCode, null, info.extension);
    }

    /** The counterpart that calling this phone dials. */
    public CallCounterpart createAction(CallInfoFactory callInfoFactory, ContactInfo info) {
      return callInfoFactory.createCounterpart(info.rawNumber, info.isVerified);
    }
  }
}
