package com.elrefen.directline.model.channeldata.request;

import com.google.gson.annotations.SerializedName;

/**
 * The action of a request that opens an assistant notification: the notification's payload.
 */
public final class NotificationAction {
    @SerializedName("payload")
    public final Object payload;

    public NotificationAction(Object payload) {
        this.payload = payload;
    }
}
