package com.elrefen.explore.explore.repository;

/** A link under an explore module or card, with the action it runs. */
public final class LinkData implements java.io.Serializable {
    public final String id;
    public final String source;
    public final String text;
    public final ActionData action;

    public LinkData(String id, String source, String text, ActionData action) {
        this.id = id;
        this.source = source;
        this.text = text;
        this.action = action;
    }
}
