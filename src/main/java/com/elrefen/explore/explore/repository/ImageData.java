package com.elrefen.explore.explore.repository;

/** An explore image. */
public final class ImageData implements java.io.Serializable {
    public final String url;
    public final String alt;

    public ImageData(String url, String alt) {
        this.url = url;
        this.alt = alt;
    }
}
