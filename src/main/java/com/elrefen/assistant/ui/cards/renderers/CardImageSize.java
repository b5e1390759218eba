package com.elrefen.assistant.ui.cards.renderers;

/**
 * The size of a card image, read by constant name from the card's "size".
 */
public enum CardImageSize {
    AUTO,
    STRETCH,
    SMALL,
    MEDIUM,
    LARGE
}
