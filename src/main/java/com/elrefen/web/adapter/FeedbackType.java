package com.elrefen.web.adapter;

/** The kind of a web page's snackbar, which sets its colours. */
public enum FeedbackType {
    INFORMATIVE,
    SUCCESS,
    CRITICAL
}
