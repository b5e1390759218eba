/*
 * Conversation element for one chat message. isSameElement matches by id alone, so a message keeps
 * its identity across updates. equals also compares direction, source, content and attachment to
 * tell whether the displayed item has changed.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import java.util.Objects;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Set;

import unnamed.AudioFeatureInfo;
import unnamed.MarkdownFormatFlags;
import unnamed.MessageContent;
import unnamed.OptionalAvatarResult;

public class ConversationMessage extends ConversationElement {

    /**
     * Used for identity in isSameElement and as the only input to hashCode; equal messages always
     * share an id, which keeps hashCode consistent with equals.
     */
    private final String id;
    public final Optional<OptionalAvatarResult> source;
    public final MessageContent content;
    public final Optional<AudioFeatureInfo> attachment;
    public final Optional<ActionCommand> actionCommand;
    public final String timestamp;
    private final Set<Action> actions;
    public final Direction direction;
    public final MarkdownFormatFlags metadata;
    public final StateMapper.State state;

    /**
     * Shorter form for messages without an attachment or formatting metadata: attachment is set
     * empty and metadata null.
     */
    public ConversationMessage(
            String id,
            Type type,
            Direction direction,
            StateMapper.State state,
            Optional<OptionalAvatarResult> source,
            MessageContent content,
            Optional<ActionCommand> actionCommand,
            String timestamp,
            Set<Action> actions) {
        super(type);
        this.id = id;
        this.state = state;
        this.source = source;
        this.content = content;
        this.attachment = Optional.empty();
        this.actionCommand = actionCommand;
        this.actions = actions;
        this.metadata = null;
        this.direction = direction;
        this.timestamp = timestamp;
    }

    public ConversationMessage(
            String id,
            Type type,
            Direction direction,
            StateMapper.State state,
            Optional<OptionalAvatarResult> source,
            MessageContent content,
            Optional<AudioFeatureInfo> attachment,
            Optional<ActionCommand> actionCommand,
            String timestamp,
            Set<Action> actions,
            MarkdownFormatFlags metadata) {
        super(type);
        this.id = id;
        this.state = state;
        this.source = source;
        this.content = content;
        this.attachment = attachment;
        this.actionCommand = actionCommand;
        this.actions = actions;
        this.metadata = metadata;
        this.direction = direction;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean isSameElement(ConversationElement other) {
        // A non-message element, or null, is never the same element.
        return other instanceof ConversationMessage && this.id.equals(((ConversationMessage) other).id);
    }

    @Override
    public boolean equals(Object objectToCompare) {
        if (this == objectToCompare) return true;
        if (objectToCompare == null || getClass() != objectToCompare.getClass()) return false;

        ConversationMessage that = (ConversationMessage) objectToCompare;

        // State, timestamp, actions, actionCommand and metadata are not compared, so messages that
        // differ only in those fields are equal.
        if (!Objects.equals(this.id, that.id)) return false;
        if (this.direction != that.direction) return false;
        if (!Objects.equals(this.source, that.source)) return false;
        if (!Objects.equals(this.content, that.content)) return false;
        return Objects.equals(this.attachment, that.attachment);
    }

    @Override
    public int hashCode() {
        // Hashes only the id, so messages that differ in other fields can share a hash, and equals
        // then tells them apart.
        return id.hashCode();
    }

    public final Optional<OptionalAvatarResult> getSource() {
        return source;
    }

    public final MessageContent getContent() {
        return content;
    }

    public final Optional<ActionCommand> getActionCommand() {
        return actionCommand;
    }

    public final boolean isOutgoing() {
        return direction == Direction.OUTGOING;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final Set<Action> getActions() {
        return actions;
    }

    public enum Action {
        FORWARD,
        COPY,
        DELETE,
        DOWNLOAD,
    }

    public enum Direction {
        INCOMING,
        OUTGOING
    }
}
