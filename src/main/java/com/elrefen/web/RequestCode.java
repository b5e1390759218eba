package com.elrefen.web;

/**
 * The requests a web page's screen starts an activity for, with the request code that its result comes back under
 * (missing; written from CalendarEventConsumer; the number is a guess).
 */
public enum RequestCode {
    CREATE_CALENDAR_EVENT(4001);

    private final int code;

    RequestCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
