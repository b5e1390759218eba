package com.elrefen.tesseract.quality;

/**
 * The grade a network quality measurement gives, from bad to good.
 */
public enum QualityLevel {
    BAD,
    WEAK,
    ACCEPTABLE,
    GOOD
}
