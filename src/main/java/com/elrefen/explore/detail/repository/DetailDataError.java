package com.elrefen.explore.detail.repository;

/** Why an Explore detail could not be loaded. */
public final class DetailDataError extends Exception {
    public static final DetailDataError API_ERROR = new DetailDataError("The Explore detail API request failed");

    private DetailDataError(String message) {
        super(message);
    }
}
