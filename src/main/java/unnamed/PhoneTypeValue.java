/*
 * Base for phone types: it holds an integer type id, and subclasses supply the label text.
 */
package unnamed;

public abstract class PhoneTypeValue {
  protected int type;

  public PhoneTypeValue(int type) {
    this.type = type;
  }

  public abstract String getType();

  public final int getTypeId() {
    return type;
  }
}
