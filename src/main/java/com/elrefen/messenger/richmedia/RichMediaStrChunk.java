package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * A piece of plain text with its style (bold, italic) and an optional colour such as "0xFF0000".
 */
public class RichMediaStrChunk extends RichMediaChunk {
    public String text;
    public boolean bold;
    public boolean italic;
    public String color;

    @Override
    public String getType() {
        return "string";
    }
}
