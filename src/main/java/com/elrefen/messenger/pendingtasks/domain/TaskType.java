package com.elrefen.messenger.pendingtasks.domain;

/** The kinds of pending task, stored by name. */
public enum TaskType {
    WALKTHROUGH,
    PIM_SYNC,
    PHONE_VERIFICATION,
    OPEN_SUPPORT_CONVERSATION,
    PIN_NFE,
    IPCOMMS_LINE_SELECTOR;

    /** The type stored under name; an unknown name throws IllegalArgumentException. */
    public static TaskType fromString(String name) {
        return valueOf(name);
    }
}
