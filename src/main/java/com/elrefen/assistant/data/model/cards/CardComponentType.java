package com.elrefen.assistant.data.model.cards;

/**
 * The kinds of card component; Gson reads a component's "type" member by constant name.
 */
public enum CardComponentType {
    Column,
    ColumnSet,
    Text,
    Fact,
    FactSet,
    Image,
    ImageSet,
    Container,
    GraphContainer,
    Graph,
    Unknown
}
