package com.elrefen.assistant.data.model;

import java.util.List;

/**
 * A reply component of buttons (actions), with an optional text shown above them.
 */
public final class AssistantResponseActions extends AssistantResponseComponent {
    public final List<Action> actions;
    public final String text;

    public AssistantResponseActions(List<Action> actions, String text) {
        super(ComponentType.ACTIONS);
        this.actions = actions;
        this.text = text;
    }
}
