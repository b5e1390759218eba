package com.elrefen.explore.detail.repository;

/** An explore detail could not be had from the service: the error the detail request ends with. */
public final class DetailDataError extends Exception {
    public static final DetailDataError API_ERROR = new DetailDataError();

    private DetailDataError() {
        super("Explore detail not available");
    }
}
