package com.elrefen.messenger.richmedia;

import java.util.List;

import unnamed.RichMediaChunk;

/**
 * A question that offers options to pick from, at most maxChoices of them.
 */
public class RichMediaQuestionSingleChoiceChunk extends RichMediaChunk {
    public String questionId;
    public String prompt;
    public int maxChoices;
    public List<Option> options;

    @Override
    public String getType() {
        return "question_single_choice";
    }

    /** One option: its text, the action it runs, its tags and the payload sent back. */
    public static class Option {
        public String text;
        public String action;
        public String[] tags;
        public String payload;
    }
}
