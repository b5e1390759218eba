package com.elrefen.support.area.data;

/** The kinds of module the support area screen shows, each drawn by its own renderer. */
public enum SupportAreaModuleType {
    SEARCH,
    MAIN_TOPICS,
    OPEN_TICKET,
    TICKETS,
    SUPPORT_REQUEST,
    CONTACT_AGENT,
    TOPIC_NOT_FOUND,
    UNKNOWN
}
