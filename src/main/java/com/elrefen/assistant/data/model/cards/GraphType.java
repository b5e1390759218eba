package com.elrefen.assistant.data.model.cards;

/**
 * The kinds of graph; Gson reads a graph's "type" member by constant name.
 */
public enum GraphType {
    ALLOWANCE,
    REMAINING,
    CIRCULAR,
    CIRCULAR_WITH_IMAGE,
    UNKNOWN
}
