/*
 * Card action value holding one URL string in a public final field.
 */
package com.elrefen.directline.model.channeldata.response;

public class OpenUrlValue extends CardActionValue {
    public final String url;

    public OpenUrlValue(String url) {
        this.url = url;
    }
}
