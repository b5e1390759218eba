/*
 * Card action value holding one string in a public final field.
 */
package com.elrefen.directline.model.channeldata.response;

public class ImBackValue extends CardActionValue {
    public final String value;

    public ImBackValue(String value) {
        this.value = value;
    }
}
