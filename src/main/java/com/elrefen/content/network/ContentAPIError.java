package com.elrefen.content.network;

/** A failed request to the content server. */
public class ContentAPIError extends Exception {
    public ContentAPIError(String message) {
        super(message);
    }
}
