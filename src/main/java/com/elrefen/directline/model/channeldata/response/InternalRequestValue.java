package com.elrefen.directline.model.channeldata.response;

/**
 * Card action value of an internal request: the string that names what the app runs.
 */
public class InternalRequestValue extends CardActionValue {
    public final String value;

    public InternalRequestValue(String value) {
        this.value = value;
    }
}
