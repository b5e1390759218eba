/*
 * A placeholder Moment whose isNull returns true; it can be built holding only a share id.
 */
package com.elrefen.messenger.datamodel.db.version;

public class NullMoment extends Moment {
  /**
   * Keeps the type code 35 set by Moment.
   */
  public NullMoment() {
    super();
  }

  public NullMoment(String shareId) {
    super();
    // Overrides Moment's type code 35 with 0 for placeholders built from a share id.
    type = 0;
    setShareId(shareId);
  }

  @Override
  public final boolean isNull() {
    return true;
  }

  @Override
  public String toString() {
    return "NullMoment [shareId=" + momentId + "]";
  }
}
