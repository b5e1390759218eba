package com.elrefen.assistant.data.model.cards;

import java.io.Serializable;

/**
 * An action of a card; its "type" member names the concrete action (see CardActionTypeAdapter).
 */
public abstract class CardAction implements Serializable {
    public static final String TYPE = "type";
    public final String type;

    protected CardAction(String type) {
        this.type = type;
    }
}
