// Stand-in for Play Services' Status (served as an AAR only): the outcome code of a call.
package com.google.android.gms.common.api;

public final class Status implements Result {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int SIGN_IN_FAILED = 12500;

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode == SUCCESS;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
