package com.elrefen.connectivitydiagnostics.domain;

/** The checks the diagnostics run when there is no connection (named by the server's config). */
public enum NoConnectivityCheck {
    SIM_ABSENT,
    MOBILE_DATA_DISABLED,
    ROAMING_DATA_DISABLED,
    APN_ISSUE,
    APN_ISSUE_LITE,
    AIRPLANE_MODE
}
