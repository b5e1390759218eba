package com.elrefen.assistant.data.model.cards;

import java.util.List;

/**
 * A card component holding several graphs shown together.
 */
public final class CardGraphContainer extends CardComponent {
    public final List<Graph> graphs;

    public CardGraphContainer(List<Graph> graphs, SpacingStyle spacing, boolean hasSeparator) {
        super(CardComponentType.GraphContainer, spacing, hasSeparator);
        this.graphs = graphs;
    }
}
