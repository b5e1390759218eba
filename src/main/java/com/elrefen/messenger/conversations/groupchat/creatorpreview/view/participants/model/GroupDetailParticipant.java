package com.elrefen.messenger.conversations.groupchat.creatorpreview.view.participants.model;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/** One row of a group screen's member list: a member, or the row that adds members (EMPTY). */
public final class GroupDetailParticipant {

    public enum Type { EMPTY, PARTICIPANT }

    public final Type type;
    public final String id;
    public final String name;
    public final String subtitle;
    public final String avatarUrl;
    public final ActionCommand actionCommand;

    public GroupDetailParticipant(Type type, String id, String name, String subtitle, String avatarUrl,
            ActionCommand actionCommand) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.avatarUrl = avatarUrl;
        this.actionCommand = actionCommand;
    }
}
