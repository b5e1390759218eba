/*
 * Five size choices for an image, from automatic to stretched.
 */
package com.elrefen.directline.model.adaptivecard;

public enum ImageSize {
    AUTO,
    STRETCH,
    SMALL,
    MEDIUM,
    LARGE
}
