/*
 * Holds one shared item, either text or a Uri. Each constructor sets one field and leaves the
 * other null, so hasUri tells callers which getter carries the value.
 */
package com.elrefen.messenger.shareinchat.forwardmessage.model;

import android.net.Uri;

import java.io.Serializable;

public class SharedContent implements Serializable{
    private final Uri uri;
    private final String text;

    public SharedContent(String text) {
        this.text = text;
        this.uri = null;
    }

    public SharedContent(Uri uri) {
        this.uri= uri;
        this.text = null;
    }

    public final Uri getUri() {
        return uri;
    }

    public final boolean hasUri() {
        return uri != null;
    }
    
    public final String getTextContent(){
        return text;
    }
}
