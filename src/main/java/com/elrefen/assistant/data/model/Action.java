/*
 * Immutable model of one assistant response action: a title, an action type, an icon and the
 * request to send. Gson maps each field by its serialized name, and the class implements
 * Serializable.
 */
package com.elrefen.assistant.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Assistant response action model
 */
public class Action implements Serializable {

  @SerializedName("title")
  public final String title;

  @SerializedName("type")
  public final ActionType type;

  @SerializedName("request")
  public final AssistantRequest request;


  @SerializedName("icon")
  private final String icon;

  /**
   * Placeholder with an empty title and icon, UNKNOWN type and an empty MESSAGE request, so
   * callers get non-null fields instead of null.
   */
  public static Action empty() {
    return new Action("", ActionType.UNKNOWN, "", new AssistantRequest("", AssistantRequest.Type.MESSAGE));
  }

  public Action(String title,
                ActionType type,
                String icon,
                AssistantRequest request) {
    this.title = title;
    this.type = type;
    this.icon = icon;
    this.request = request;
  }

  public final String getTitle() {
    return this.title;
  }

  public final ActionType getType() {
    return this.type;
  }

  public final String getIcon() {
    return this.icon;
  }

  public final AssistantRequest getRequest() {
    return this.request;
  }

  public enum ActionType {
    IMBACK, POSTBACK, OPENURL, INTERNALREQUEST, UNKNOWN;

    /**
     * Upper-cases before lookup, so "openUrl" gives OPENURL; an unmatched name throws
     * IllegalArgumentException instead of returning UNKNOWN.
     */
    public static ActionType fromString(String value) {
      return valueOf(value.toUpperCase());
    }
  }
}
