package com.elrefen.assistant.data.model.cards;

/**
 * A card action that opens its url.
 */
public final class CardActionOpenUrl extends CardAction {
    public static final String TYPE = "Action.OpenUrl";
    public final String title;
    public final String url;

    public CardActionOpenUrl(String title, String url) {
        super(TYPE);
        this.title = title;
        this.url = url;
    }
}
