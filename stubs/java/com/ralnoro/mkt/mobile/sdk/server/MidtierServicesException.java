// Missing piece of the marketing SDK (com.ralnoro.mkt.mobile.sdk, partly in the tree; not served by
// any registry), written from its callers in the tree.
package com.ralnoro.mkt.mobile.sdk.server;

import com.ralnoro.mkt.mobile.sdk.domain.ErrorData;

public class MidtierServicesException extends Exception {
    private final ErrorData errorData;
    private String url;

    public MidtierServicesException(ErrorData errorData) {
        this.errorData = errorData;
    }

    public MidtierServicesException(Exception cause) {
        super(cause);
        errorData = new ErrorData();
        errorData.setMessage(cause.getMessage());
    }

    public ErrorData getErrorData() {
        return errorData;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
