package com.elrefen.neo.core.monitor;

/** The API's health as HealthMonitor sees it: OK, or with problems once many server errors came from several requests. */
public enum HealthStatus {
    OK,
    WITH_PROBLEMS
}
