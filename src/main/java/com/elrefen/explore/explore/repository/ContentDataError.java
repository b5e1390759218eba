package com.elrefen.explore.explore.repository;

/** The explore content could not be had, from the API or the cache: the error the content stream ends with. */
public final class ContentDataError extends Exception {
    public static final ContentDataError ERROR = new ContentDataError();

    private ContentDataError() {
        super("Explore content not available");
    }
}
