package com.elrefen.assistant.data.model;

import com.elrefen.assistant.data.model.cards.Card;
import java.util.List;

/**
 * A reply component of one or more cards shown side by side.
 */
public final class AssistantResponseCompositeCard extends AssistantResponseComponent {
    public final List<Card> cards;

    public AssistantResponseCompositeCard(List<Card> cards) {
        super(ComponentType.COMPOSITE_CARD);
        this.cards = cards;
    }
}
