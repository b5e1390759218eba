package com.elrefen.assistant.data.model.cards;

/**
 * A card component of a type the app does not know; it shows nothing.
 */
public final class CardUnknown extends CardComponent {
    public CardUnknown() {
        super(CardComponentType.Unknown, SpacingStyle.NONE, false);
    }
}
