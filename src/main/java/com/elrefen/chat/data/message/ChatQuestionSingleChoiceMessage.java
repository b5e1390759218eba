/*
 * Wraps an incoming single-choice question: the constructor copies the prompt, choice limit and
 * options out of its chunk, converting each chunk option into this class's own Option. The message
 * is always marked as not from the user and is never sendable, and its display type is left to the
 * inherited chunk-type lookup.
 */
package com.elrefen.chat.data.message;

import com.elrefen.messenger.richmedia.RichMediaQuestionSingleChoiceChunk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.MessageAuthor;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public class ChatQuestionSingleChoiceMessage extends ChatRichMessage {
    private final List<Option> options;
    private final int maxChoices;
    public final String prompt;

    public ChatQuestionSingleChoiceMessage(MessageAuthor messageAuthor, String body, RichMediaQuestionSingleChoiceChunk richMediaQuestionSingleChoiceChunk, String xmppTimestamp, String messageId) {
        super(messageAuthor, false, body, richMediaQuestionSingleChoiceChunk, xmppTimestamp, messageId);
        List<RichMediaQuestionSingleChoiceChunk.Option> list = richMediaQuestionSingleChoiceChunk.options;
        // A null option list yields an empty list, so getOptions never returns null; otherwise
        // options keep their chunk order. getOptions returns this field itself, so callers share
        // the list.
        this.options = list != null ? (List) Stream.of(list).map(option -> toOption(option)).collect(Collectors.toList()) : new ArrayList<>();
        this.maxChoices = richMediaQuestionSingleChoiceChunk.maxChoices;
        this.prompt = richMediaQuestionSingleChoiceChunk.prompt;
    }

    private static Option toOption(RichMediaQuestionSingleChoiceChunk.Option option) {
        return new Option(option.action, option.tags, option.text, option.payload);
    }

    public final List<Option> getOptions() {
        return this.options;
    }

    public final int getMaxChoices() {
        return this.maxChoices;
    }

    @Override
    public final boolean isSendable() {
        return false;
    }

    public static final class Option implements Serializable {
        public final String action;
        private final String[] tags;
        public final String text;
        public final String payload;

        public Option(String action, String[] tags, String text, String payload) {
            this.action = action;
            // Tags are cloned here and again in getTags, so neither the chunk's array nor a
            // caller's array can change the stored tags; a null tags array fails here with
            // NullPointerException.
            this.tags = (String[]) tags.clone();
            this.text = text;
            this.payload = payload;
        }

        public final String[] getTags() {
            return (String[]) this.tags.clone();
        }
    }
}
