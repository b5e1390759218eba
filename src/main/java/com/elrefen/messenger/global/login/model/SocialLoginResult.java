/*
 * Parses the reply of a social login activity into either a success, holding service name,
 * username, token and an optional secret, or an error code. fromActivityResult chooses a
 * constructor from the result code and the Intent extras. isSuccess and getErrorType read the
 * stored code, and encode joins the credential parts with a tilde.
 */
package com.elrefen.messenger.global.login.model;

import android.content.Intent;

import com.annimon.stream.Optional;

public final class SocialLoginResult {

    public enum ErrorType {
        GENERIC, CANCELLED, NONE, NO_EMAIL_PROVIDED
    }

    private static final String SEPARATOR = "~";
    /**
     * -1 is the same value as Android's Activity.RESULT_OK, so a normal successful result code
     * matches it; the field initializer also leaves success results at this value.
     */
    private static final int RESULT_OK = -1;
    private static final int RESULT_CANCELED = 1;
    private static final int RESULT_ERROR = 2;
    private static final int RESULT_EMPTY_EMAIL = 0;

    public String serviceName;
    public String username;
    private String token;
    /**
     * Assigned only by the success constructor; the other constructors leave it null.
     */
    private Optional<String> secret;
    private int errorCode = RESULT_OK;

    /**
     * Used when a non-OK result carries no Intent; it records CANCELED.
     */
    private SocialLoginResult() {
        errorCode = RESULT_CANCELED;
    }

    private SocialLoginResult(final String serviceName, final int errorCode) {
        this.serviceName = serviceName;
        this.errorCode = errorCode;
    }

    private SocialLoginResult(final String serviceName, final String username, final String token, final Optional<String> secret) {
        this.serviceName = serviceName;
        this.username = username;
        this.token = token;
        this.secret = secret;
    }

    public static SocialLoginResult fromActivityResult(final int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            final String serviceName = data.getStringExtra("service_name");
            final String username = data.getStringExtra("username");
            final String token = data.getStringExtra("token");
            final Optional<String> secret = Optional.ofNullable(data.getStringExtra("secret"));
            return new SocialLoginResult(serviceName, username, token, secret);
        } else {
            // With no Intent there are no extras to read, so the result is treated as cancelled.
            if (data == null) {
                return new SocialLoginResult();
            }
            final String serviceName = data.getStringExtra("service_name");
            // A missing "error_type" extra falls back to RESULT_ERROR, which getErrorType reports
            // as GENERIC.
            final int errorCode = data.getIntExtra("error_type", RESULT_ERROR);
            return new SocialLoginResult(serviceName, errorCode);
        }
    }

    public boolean isSuccess() {
        return errorCode == RESULT_OK;
    }

    /**
     * Produces serviceName~token, plus ~secret when a secret is present; e.g. service "google",
     * empty token and secret "abc" give "google~~abc".
     */
    public String encode() {
        StringBuilder stringBuilder = new StringBuilder(serviceName).append(SEPARATOR).append(token);
        secret.ifPresent(part -> appendPart(stringBuilder, part));
        return stringBuilder.toString();
    }

    private static void appendPart(StringBuilder stringBuilder, String part) {
        stringBuilder.append(SEPARATOR).append(part);
    }

    /**
     * Any code not listed, including RESULT_OK, maps to NONE; e.g. errorCode 0 gives
     * NO_EMAIL_PROVIDED and 7 gives NONE.
     */
    public ErrorType getErrorType() {
        ErrorType errorType = ErrorType.NONE;
        switch (errorCode) {
            case RESULT_EMPTY_EMAIL:
                errorType = ErrorType.NO_EMAIL_PROVIDED;
                break;
            case RESULT_CANCELED:
                errorType = ErrorType.CANCELLED;
                break;
            case RESULT_ERROR:
                errorType = ErrorType.GENERIC;
                break;
        }
        return errorType;
    }
}
