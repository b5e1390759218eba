/*
 * Carries one notification event whose fields Gson binds to the JSON keys named in each
 * SerializedName. Values come in through the constructor or through Gson's reflective field
 * writes, and they leave only through getters, since there are no setters.
 */
package com.elrefen.assistant.data.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AssistantNotificationEventEntityDto {
    @SerializedName("notificationId")
    private String notificationId;
    @SerializedName("eventType")
    private String eventType;
    /**
     * The event time is held as raw text; nothing here parses or validates it.
     */
    @SerializedName("eventTime")
    private String eventTime;
    @SerializedName("userId")
    private String userId;
    @SerializedName("pushText")
    private String pushText;
    @SerializedName("action")
    private String action;
    /**
     * Declared as Map<String, Object>, so Gson decodes this payload into nested maps, lists,
     * strings, doubles and booleans rather than typed objects.
     */
    @SerializedName("notificationData")
    private Map<String, Object> notificationData;

    public AssistantNotificationEventEntityDto(String notificationId, String eventType, String eventTime, String userId, String pushText, String action, Map<String, Object> notificationData) {
        this.notificationId = notificationId;
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.userId = userId;
        this.pushText = pushText;
        this.action = action;
        this.notificationData = notificationData;
    }

    public String getNotificationId() {
        return this.notificationId;
    }

    public String getEventType() {
        return this.eventType;
    }

    public String getEventTime() {
        return this.eventTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getPushText() {
        return this.pushText;
    }

    public String getAction() {
        return this.action;
    }

    public Map<String, Object> getNotificationData() {
        // Returns the stored map itself, so a caller that changes it changes this object.
        return this.notificationData;
    }
}
