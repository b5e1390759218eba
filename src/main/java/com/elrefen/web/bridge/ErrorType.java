package com.elrefen.web.bridge;

/** Why the app could not answer a web page's message: sent back to the page in the reply's error. */
public enum ErrorType {
    BAD_REQUEST,
    NOT_FOUND,
    INTERNAL_ERROR
}
