/*
 * A phone type whose label is a caller-supplied string, always stored under the CUSTOM type id.
 * Equality and hash use both the label and the id, so two instances with the same label compare
 * equal.
 */
package unnamed;

import java.util.Objects;

import com.elrefen.phone.PhoneType;

public final class CustomPhoneType extends PhoneTypeValue {
  private String customType;

  public CustomPhoneType(String customType) {
    super(PhoneType.CUSTOM.toInteger());
    this.customType = customType;
  }

  @Override
  public final String getType() {
    return customType;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CustomPhoneType that = (CustomPhoneType) o;
    return Objects.equals(customType, that.customType) && getTypeId() == that.getTypeId();
  }

  @Override
  public final int hashCode() {
    // A null label hashes as 0, which agrees with Objects.equals treating two null labels as
    // equal.
    int result = customType != null ? customType.hashCode() : 0;
    result = 31 * result + getTypeId();
    return result;
  }
}
