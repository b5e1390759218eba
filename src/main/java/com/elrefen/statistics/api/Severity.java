package com.elrefen.statistics.api;

/**
 * How a tracked statistics event is filed: a plain information event or an error.
 */
public enum Severity {
    INFO,
    ERROR
}
