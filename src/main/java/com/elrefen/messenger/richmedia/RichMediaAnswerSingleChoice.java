package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * The answer to a single-choice question: the chosen option's text, action and tags, and the
 * message of the question it answers.
 */
public class RichMediaAnswerSingleChoice extends RichMediaChunk {
    public String text;
    public String messageId;
    public String action;
    public String[] tags;

    public RichMediaAnswerSingleChoice(String text, String messageId, String action, String[] tags) {
        this.text = text;
        this.messageId = messageId;
        this.action = action;
        this.tags = tags;
    }

    @Override
    public String getType() {
        return "answer_single_choice";
    }
}
