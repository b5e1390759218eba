package com.elrefen.chat.data;

/** A conversation could not be made from what was given (no participant, an invalid id). */
public class CouldNotCreateConversationException extends Exception {

    public CouldNotCreateConversationException(Throwable cause) {
        super(cause);
    }
}
