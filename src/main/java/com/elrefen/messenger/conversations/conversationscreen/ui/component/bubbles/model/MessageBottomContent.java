/*
 * Value for the bottom content of a message: an optional call type, an optional subtitle and a
 * timestamp. It is created through its Builder, where type and subtitle stay empty unless set, and
 * equals and hashCode cover all three fields.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import java.util.Objects;

import com.annimon.stream.Optional;


public final class MessageBottomContent {

    public final Optional<Type> type;
    public final Optional<String> subtitle;
    public final String timestamp;

    /**
     * Copies the builder's current values, so later builder changes do not reach instances already
     * built, and one builder can build several.
     */
    private MessageBottomContent(Builder builder) {
        type = builder.type;
        subtitle = builder.subtitle;
        timestamp = builder.timestamp;
    }

    public final Optional<String> getSubtitle() {
        return subtitle;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    @Override
    public final boolean equals(Object objectToCompare) {
        if (this == objectToCompare) {
            return true;
        }
        if (objectToCompare != null && getClass() == objectToCompare.getClass()) {
            MessageBottomContent that = (MessageBottomContent) objectToCompare;
            return Objects.equals(type, that.type) &&
                    Objects.equals(subtitle, that.subtitle) &&
                    Objects.equals(timestamp, that.timestamp);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // With field hashes 2, 3 and 4 the result is 31 * (31 * 2 + 3) + 4 = 2019; a null field
        // counts as 0.
        result = 31 * result + ((type != null) ? type.hashCode() : 0);
        result = 31 * result + ((subtitle != null) ? subtitle.hashCode() : 0);
        result = 31 * result + ((timestamp != null) ? timestamp.hashCode() : 0);
        return result;
    }

    public enum Type {
        OUTGOING_CALL,
        INCOMING_CALL,
        INCOMING_CALL_MISSED,
        OUTGOING_CALL_MISSED,
        CALL_FAILED,
        SMS,
        VOICEMAIL,
    }

    public static final class Builder {

        Optional<Type> type = Optional.empty();
        public Optional<String> subtitle = Optional.empty();
        String timestamp;

        /**
         * The timestamp is the only value passed up front; type and subtitle are optional setters.
         */
        public Builder(final String timeText) {
            timestamp = timeText;
        }

        public final Builder setType(Type type) {
            this.type = Optional.of(type);
            return this;
        }

        public final Builder setSubtitle(String subtitle) {
            this.subtitle = Optional.of(subtitle);
            return this;
        }

        public final MessageBottomContent build() {
            return new MessageBottomContent(this);
        }
    }
}
