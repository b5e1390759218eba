package com.elrefen.web;

/** Where the web screen's current page stands: loading, or failed (its error page shown). */
public enum Status {
    LOADING, ERROR
}
