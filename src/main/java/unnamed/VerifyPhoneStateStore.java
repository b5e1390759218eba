/*
 * Typed accessors over a Bundle that the steps read and write through stateStore: the current
 * step, phone parts, code, delivery modes, last error and the success and force flags each sit
 * under a string key, with enums stored by name. Missing values fall back to defaults such as
 * PHONE_INPUT, UNKNOWN or an empty Optional.
 */
package unnamed;

import android.os.Bundle;

import com.annimon.stream.Optional;
import com.elrefen.messenger.verifyphone.domain.DeliveryMode;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.domain.VerificationError;

/** Keeps the state of the verification flow in a Bundle. */
public final class VerifyPhoneStateStore {
  /**
   * Public so that steps can store extra keys directly, such as the sign-up session token in
   * CodeVerifyState.
   */
  public final Bundle bundle;
  private final CountryCodeBundles gateway;

  public VerifyPhoneStateStore(Bundle bundle, CountryCodeBundles gateway) {
    this.bundle = bundle;
    this.gateway = gateway;
  }

  public final Step getCurrentStep() {
    String step = bundle.getString("key_current_step");
    if (step != null) {
      // valueOf throws for a name that is not a Step constant, so this key should be written only
      // through setCurrentStep.
      return Step.valueOf(step);
    } else {
      return Step.PHONE_INPUT;
    }
  }

  public final void setCurrentStep(Step step) {
    bundle.putString("key_current_step", step.toString());
  }

  public final boolean hasPhoneNumber() {
    String code = bundle.getString("key_phone_country_code");
    String phone = bundle.getString("key_phone_number");
    // Both parts must be non-null and non-empty; a number without a country code counts as no
    // phone.
    return phone != null && phone.length() > 0 && code != null && code.length() > 0;
  }

  public final String getPhoneNumber() {
    return bundle.getString("key_phone_number");
  }

  public final String getCountryCode() {
    return bundle.getString("key_phone_country_code");
  }

  /**
   * Example: country code 49 and number 1512 give 491512; if either part is missing, the result is
   * an empty string.
   */
  public final String getFullPhoneNumber() {
    if (hasPhoneNumber()) {
      return bundle.getString("key_phone_country_code") + bundle.getString("key_phone_number");
    }
    return "";
  }

  /**
   * Nulls are accepted; SessionCheckState passes two nulls to drop the number.
   */
  public final void setPhone(String countryCode, String phoneNumber) {
    bundle.putString("key_phone_country_code", countryCode);
    bundle.putString("key_phone_number", phoneNumber);
  }

  public final String getCode() {
    return bundle.getString("key_code");
  }

  public final void setCode(String code) {
    bundle.putString("key_code", code);
  }

  public final DeliveryMode getCurrentDelivery() {
    return parseDelivery(bundle.getString("key_current_delivery"));
  }

  public final void setCurrentDelivery(DeliveryMode mode) {
    bundle.putString("key_current_delivery", mode.toString());
  }

  /**
   * No method in this class writes this key; when it is absent, the result is UNKNOWN.
   */
  public final DeliveryMode getNextDelivery() {
    return parseDelivery(bundle.getString("key_next_delivery"));
  }

  private static DeliveryMode parseDelivery(String mode) {
    return mode != null ? DeliveryMode.valueOf(mode) : DeliveryMode.UNKNOWN;
  }

  public final Optional<VerificationError> getLastError() {
    String error = bundle.getString("key_last_error");
    if (error != null) {
      // Like the step key, a stored name that is not a VerificationError constant makes valueOf
      // throw.
      return Optional.of(VerificationError.valueOf(error));
    } else {
      return Optional.empty();
    }
  }

  public final void setLastError(VerificationError error) {
    bundle.putString("key_last_error", error.toString());
  }

  public final void clearLastError() {
    // Removing the key, rather than storing a marker, is what makes getLastError return an empty
    // Optional.
    bundle.remove("key_last_error");
  }

  public final void markSuccessful() {
    bundle.putBoolean("key_was_successful", true);
  }

  public final boolean wasSuccessful() {
    return bundle.containsKey("key_was_successful") && bundle.getBoolean("key_was_successful");
  }

  public final void setForceVerification(boolean force) {
    bundle.putBoolean("key_force_verification", force);
  }
}
