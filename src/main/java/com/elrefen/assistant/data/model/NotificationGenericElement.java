/*
 * Base for notification list entries, tagged as either a title or a notification.
 */
package com.elrefen.assistant.data.model;

public class NotificationGenericElement {
  public final Type type;

  public NotificationGenericElement(final Type type) {
    this.type = type;
  }

  public enum Type {
    TITLE, NOTIFICATION;
  }
}
