/*
 * A phone type whose label is read from an Android string resource each time getType is called.
 * Equality and hash use the resource id and the type id but not the Context, so instances holding
 * different Contexts with the same ids are equal.
 */
package unnamed;

import android.content.Context;

public final class ResourcePhoneType extends PhoneTypeValue {
  private Context context;
  private int stringResId;

  public ResourcePhoneType(Context context, int type, int stringResId) {
    super(type);
    this.context = context;
    this.stringResId = stringResId;
  }

  @Override
  public final String getType() {
    // Because the string is looked up on every call, the label follows the Context's current
    // resources.
    return context.getString(stringResId);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ResourcePhoneType that = (ResourcePhoneType) o;
    return stringResId == that.stringResId && getTypeId() == that.getTypeId();
  }

  @Override
  public final int hashCode() {
    int result = stringResId;
    result = 31 * result + getTypeId();
    return result;
  }
}
