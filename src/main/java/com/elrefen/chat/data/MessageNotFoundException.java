package com.elrefen.chat.data;

/** No stored message has the id or timestamp asked for (MessagesRepository's left value). */
public final class MessageNotFoundException extends Exception {
}
