/*
 * A FormattedPhone whose number comes from a Subscription's subscriber id plus a fixed suffix,
 * parsed for the current region. Each number getter first calls refreshPhoneNumber, which reparses
 * only when the subscriber id differs from the one last seen. This way callers read a number that
 * matches the current subscription without parsing on every call. The suffix is also stored as the
 * parsed number's raw input.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elrefen.commons.log.Logger;
import com.elrefen.phone.PhoneFactory;

public final class SubscriberPhone extends FormattedPhone {
  private final RegionProvider regionProvider;
  private final Subscription subscription;
  /**
   * Starts as null, so the first getter call always reparses, even though the constructor has
   * already parsed once.
   */
  private String lastSubscriberId;
  private final String suffix;
  private final PhoneNumberUtil phoneNumberUtil;

  public SubscriberPhone(
          RegionPhoneNumberFormatter formatter,
          PhoneNumberTypeResolver phoneNumberTypeResolver,
          PhoneNumberUtil phoneNumberUtil,
          RegionProvider regionProvider,
          Subscription subscription,
          String stringSuffix,
          PhoneTypeValue location,
          boolean isHidden,
          PhoneFactory.IsPrimary isPrimary) {
    super(
            formatter,
            phoneNumberTypeResolver,
            parseSubscriberNumber(
                    phoneNumberUtil,
                    subscription.getSubscriberId() + stringSuffix,
                    regionProvider,
                    stringSuffix),
            location,
            true,
            isHidden,
            isPrimary);
    this.regionProvider = regionProvider;
    this.subscription = subscription;
    this.suffix = stringSuffix;
    this.phoneNumberUtil = phoneNumberUtil;
  }

  @Override
  public final String getPhoneNumberString() {
    // Every override refreshes first so that the inherited formatting sees the number for the
    // current subscriber id.
    refreshPhoneNumber();
    return super.getPhoneNumberString();
  }

  @Override
  public final String getDisplayNumber() {
    refreshPhoneNumber();
    return super.getDisplayNumber();
  }

  @Override
  public final String getNumber() {
    refreshPhoneNumber();
    return super.getNumber();
  }

  @Override
  public final String getRawNumber() {
    refreshPhoneNumber();
    return super.getRawNumber();
  }

  @Override
  protected final PhoneNumberUtil.PhoneNumberType getNumberType() {
    refreshPhoneNumber();
    return super.getNumberType();
  }

  private void refreshPhoneNumber() {
    // Only a changed id triggers parsing. lastSubscriberId is updated before the parse, so an id
    // that fails to parse is not retried until the id changes again.
    if(!isSameSubscriber()){
        lastSubscriberId = subscription.getSubscriberId();
        // If parsing returns null, or() keeps the previous Optional, so the last good number stays
        // in place.
        phoneNumber = Optional.ofNullable(parseSubscriberNumber(
                phoneNumberUtil, lastSubscriberId + suffix, regionProvider, suffix))
                .or(this::getPhoneNumberOptional);
    }
  }

  private Optional getPhoneNumberOptional() {
      return phoneNumber;
  }

  private static Phonenumber.PhoneNumber parseSubscriberNumber(
          PhoneNumberUtil phoneNumberUtil,
          String subscriberId,
          RegionProvider regionProvider,
          String suffix) {
    Phonenumber.PhoneNumber phoneNumber = null;
    try {
      phoneNumber = phoneNumberUtil.parse(subscriberId, regionProvider.getRegionCode());
      // The raw input is overwritten with the suffix alone, not the full parsed string.
      phoneNumber.setRawInput(suffix);
    } catch (NumberParseException e) {
      // A parse error is logged and null is returned, which the refresh path treats as no new
      // number.
      Logger.e("SubscriberPhone", e.getMessage(), e);
    }
    return phoneNumber;
  }

  private boolean isSameSubscriber() {
    // A null lastSubscriberId simply counts as a different subscriber.
    return subscription.getSubscriberId().equals(lastSubscriberId);
  }
}
