package com.elrefen.messenger.global.novum.domain.model;

/**
 * Generic error when performing the StartLogin request.
 *
 * An optional message can give more detail.
 */
public final class StartLoginError {

    public final Reason reason;
    public final String message;

    /**
     * With this constructor message is always null, so readers must handle a null message even
     * when a reason is set.
     */
    public StartLoginError(Reason reason) {
        this.reason = reason;
        this.message = null;
    }

    public StartLoginError(Reason reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    public enum Reason {
        NO_CONNECTION,
        UNEXPECTED_OPERATOR,
        INVALID_MSISDN,
        TOO_MANY_RETRIES,
        UNKNOWN
    }
}
