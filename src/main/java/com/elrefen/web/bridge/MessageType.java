package com.elrefen.web.bridge;

/**
 * What a web page asks of the app over its bridge: a message's "type" is one of these method ids (the ids are guesses;
 * nothing in the tree names them).
 */
public enum MessageType {
    SET_TITLE("setTitle"),
    SIM_ICC("simIcc"),
    SHARE("share"),
    CREATE_CALENDAR_EVENT("createCalendarEvent"),
    NAVIGATION_BAR("navigationBar"),
    VENDOR("vendor"),
    IMSI("imsi"),
    ALERT("alert"),
    MODEL("model"),
    GET_CONTACT_DATA("getContactData"),
    GET_REMOTE_CONFIG("getRemoteConfig"),
    ATTACH_TO_EMAIL("attachToEmail"),
    IMEI("imei"),
    PAGE_LOADED("pageLoaded"),
    MESSAGE("message"),
    CONFIRM("confirm");

    private final String methodId;

    MessageType(String methodId) {
        this.methodId = methodId;
    }

    public String getMethodId() {
        return methodId;
    }
}
