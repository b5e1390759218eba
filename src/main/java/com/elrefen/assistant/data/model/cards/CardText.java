package com.elrefen.assistant.data.model.cards;

/**
 * A text block of a card, with its colour, size, weight and alignment.
 */
public final class CardText extends CardComponent {
    public final String text;
    public final TextColor textColor;
    public final boolean isSubtle;
    public final TextSize size;
    public final TextWeight weight;
    public final TextHorizontalAlignment horizontalAlignment;
    public final boolean wrap;

    public enum TextColor { DEFAULT, DARK, LIGHT, ACCENT, GOOD, WARNING, ATTENTION }

    public enum TextSize { SMALL, DEFAULT, MEDIUM, LARGE, EXTRA_LARGE }

    public enum TextWeight { LIGHTER, DEFAULT, BOLDER }

    public enum TextHorizontalAlignment { LEFT, CENTER, RIGHT }

    public CardText(String text, TextColor textColor, boolean isSubtle, TextSize size, TextWeight weight,
            TextHorizontalAlignment horizontalAlignment, boolean wrap, SpacingStyle spacing, boolean hasSeparator) {
        super(CardComponentType.Text, spacing, hasSeparator);
        this.text = text;
        this.textColor = textColor;
        this.isSubtle = isSubtle;
        this.size = size;
        this.weight = weight;
        this.horizontalAlignment = horizontalAlignment;
        this.wrap = wrap;
    }
}
