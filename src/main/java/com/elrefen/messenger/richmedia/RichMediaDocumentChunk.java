package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * A shared document: url, title, size in bytes, header text and mime type.
 */
public class RichMediaDocumentChunk extends RichMediaChunk {
    public String url;
    public String title;
    public int fileSize;
    public String header;
    public String mimeType;

    @Override
    public String getType() {
        return "document";
    }
}
