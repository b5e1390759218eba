/*
 * Lists the notification display styles, each paired with a fixed integer code returned by
 * getType.
 */
package com.elrefen.interactivenotifications.model;

public enum NotificationStyle {
  NONE(0), EXPANDABLE_MULTILINE(1), EXPANDABLE_SINGLELINE(2);

  private final int type;

  NotificationStyle(int type) {
    this.type = type;
  }

  public final int getType() {
    return type;
  }
}
