package com.elrefen.common.log;

/** The app's log groups; the debug screen opens the log viewer filtered on one of them. */
public enum LogGroup {
    API_CLIENT,
    CHAT,
    CONTACTS,
    EXPLORE,
    XMPP
}
