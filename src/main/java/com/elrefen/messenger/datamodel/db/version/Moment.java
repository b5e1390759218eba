/*
 * A concrete moment: sets type code 35, and isNull returns false.
 */
package com.elrefen.messenger.datamodel.db.version;

public class Moment extends Content {
  public Moment() {
    super();
    type = 35;
  }

  public boolean isNull() {
    return false;
  }
}
