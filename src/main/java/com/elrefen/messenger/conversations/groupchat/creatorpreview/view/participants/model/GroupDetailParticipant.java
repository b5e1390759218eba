package com.elrefen.messenger.conversations.groupchat.creatorpreview.view.participants.model;

import javax.inject.Provider;
import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import unnamed.ParticipantActionListener;
/** One row of a group screen's member list: a member, or the row that adds members (EMPTY). */
public final class GroupDetailParticipant {

    public enum Type { EMPTY, PARTICIPANT }

    public final Type type;
    public final String id;
    public final String name;
    public final String subtitle;
    public final String avatarUrl;
    public final ActionCommand actionCommand;
    /** A long press on the row (ParticipantViewHolder); none on these screens. */
    public final Optional<ActionCommand> longClickCommand = Optional.empty();
    /** Whether the row shows its remove button, and who hears its tap (RemoveParticipantHolder). */
    public final boolean removable;
    public final Provider<ParticipantActionListener> listenerProvider;

    public GroupDetailParticipant(Type type, String id, String name, String subtitle, String avatarUrl,
            ActionCommand actionCommand, boolean removable, Provider<ParticipantActionListener> listenerProvider) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.avatarUrl = avatarUrl;
        this.actionCommand = actionCommand;
        this.removable = removable;
        this.listenerProvider = listenerProvider;
    }

    /** A tap on the row. */
    public ActionCommand clickAction() {
        return actionCommand;
    }
}
