/*
 * Rich message that wraps a RichMediaAnswerSingleChoice chunk as the answer to a single-choice
 * prompt.
 */
package com.elrefen.chat.data.message;

import com.elrefen.messenger.richmedia.RichMediaAnswerSingleChoice;

import unnamed.MessageAuthor;

public class ChatAnswerSingleChoiceMessage extends ChatRichMessage {

    public ChatAnswerSingleChoiceMessage(final MessageAuthor aAuthor, final String aBody,
                                         final RichMediaAnswerSingleChoice aRichMediaAnswerSingleChoice,
                                         final String aXmppTimestamp,
                                         final String aMessageId) {
        // isFromMe is always passed as true, so every answer built here counts as sent by the
        // current user.
        super(aAuthor, true, aBody, aRichMediaAnswerSingleChoice, aXmppTimestamp, aMessageId);
    }
}
