package com.elrefen.common.imageloader.interfaces;

/** What an image load keeps in the disk cache: everything, or only the fetched data. */
public enum CacheStrategy {
    ALL, DATA
}
