package com.elrefen.connectivitydiagnostics.domain;

/** The checks the diagnostics run when the connection is slow (named by the server's config). */
public enum SlowConnectivityCheck {
    OB_SIM_IN_SLOT_TWO
}
