/*
 * Turns a stored type id and an optional label into a PhoneTypeValue. CUSTOM with a non-blank
 * label gives a CustomPhoneType. Every other case gives a ResourcePhoneType whose label comes from
 * the type's string resource.
 */
package unnamed;

import android.content.Context;

import com.elrefen.phone.PhoneType;

public final class PhoneTypeFactory {
  private final Context context;

  public PhoneTypeFactory(Context context) {
    this.context = context;
  }

  public final PhoneTypeValue createPhoneType(int type, String customType) {
    PhoneType phoneType = PhoneType.fromInteger(type);
    switch (phoneType) {
      case CUSTOM:
        // A null, empty or whitespace-only label falls back to the generic CUSTOM resource label,
        // so "  " yields the resource text rather than a blank custom label.
        if (customType != null && !customType.trim().isEmpty()) {
          return new CustomPhoneType(customType);
        } else {
          return new ResourcePhoneType(context, PhoneType.CUSTOM.toInteger(), PhoneType.CUSTOM.toResId());
        }
      default:
        // The caller's int is stored as the type id, as given.
        return new ResourcePhoneType(context, type, phoneType.toResId());
    }
  }
}
