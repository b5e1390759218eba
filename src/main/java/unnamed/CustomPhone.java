/*
 * Represents a phone entry typed as free text. The text is kept exactly as entered and is what all
 * four number getters return. A best-effort PhoneNumber is built from the text's digits for the
 * superclass. isEmergency is overridden to report true.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elrefen.phone.PhoneFactory;

public final class CustomPhone extends PhoneNumber {
  private String displayText;

  private CustomPhone(PhoneNumberTypeResolver phoneNumberTypeResolver,
                      Optional<Phonenumber.PhoneNumber> phoneNumber,
                      String displayText,
                      PhoneTypeValue type) {
    super(phoneNumberTypeResolver, phoneNumber, type, true, false, PhoneFactory.IsPrimary.REGULAR);
    this.displayText = displayText;
  }

  public CustomPhone(PhoneNumberTypeResolver phoneNumberTypeResolver, String displayText,
                     PhoneTypeValue type) {
    this(phoneNumberTypeResolver, Optional.of(parseDisplayNumber(displayText)), displayText, type);
  }

  private static Phonenumber.PhoneNumber parseDisplayNumber(String displayText) {
    Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber().setRawInput(displayText);
    // Every non-digit character is removed, so "(555) 12-34" gives 5551234, which becomes the
    // national number. No country code is set here.
    String onlyNumbers = displayText.replaceAll("\\D+", "");
    // Text with no digits leaves the national number unset, so only the raw input is carried.
    if (!onlyNumbers.isEmpty()) {
      phoneNumber.setNationalNumber(Long.parseLong(onlyNumbers));
    }
    return phoneNumber;
  }

  /**
   * None of the number getters format anything; each hands back displayText unchanged, so display,
   * MSISDN, number and raw number are always the same string.
   */
  @Override
  public final String getDisplayNumber() {
    return displayText;
  }

  @Override
  public final String getMsisdn() {
    return displayText;
  }

  @Override
  public final String getNumber() {
    return displayText;
  }

  @Override
  public final String getRawNumber() {
    return displayText;
  }

  @Override
  public final boolean isEmergency() {
    return true;
  }
}
