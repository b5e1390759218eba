/*
 * Immutable entry for one assistant notification in a notification list, tagged with the
 * NOTIFICATION element type. It carries an id, text, timestamp, category, voice flag and details.
 */
package com.elrefen.assistant.data.model;

import com.elrefen.commons.log.Logger;

public final class AssistantNotification extends NotificationGenericElement {

  public final int id;
  public final String text;
  public final long timestamp;
  public final Category category;
  /**
   * The only non-final field, so it can change after construction.
   */
  public boolean voice;
  public final String details;

  public AssistantNotification(int id,
                               String text,
                               long timestamp,
                               Category category,
                               boolean voice,
                               String details) {
    super(Type.NOTIFICATION);
    this.id = id;
    this.text = text;
    this.timestamp = timestamp;
    this.category = category;
    this.voice = voice;
    this.details = details;
  }

  public final String getText() {
    return this.text;
  }

  public final String getDetails() {
    return this.details;
  }

  public enum Category {
    BILLING, DATA_CONSUMPTION, VOICE_CONSUMPTION, SMS, BALANCE, BUNDLE, LANDLINE, MOBILE, ISSUE, OTHER;

    private static final String TAG = "AssistantNotification";

    /**
     * Exact, case-sensitive lookup: any failure, such as "billing" in lower case or a null value,
     * is logged and mapped to OTHER instead of thrown.
     */
    public static Category fromString(String value) {
      try {
        return valueOf(value);
      } catch (Exception e) {
        Logger.e(TAG, "Wrong assistant notification category value: " + value);
        return Category.OTHER;
      }
    }
  }
}
