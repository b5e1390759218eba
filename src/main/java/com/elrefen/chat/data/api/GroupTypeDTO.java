package com.elrefen.chat.data.api;

/** A group's kind as the chat server sends it (GroupTypeDTOMapper gives the app's GroupType). */
public enum GroupTypeDTO {
    VANILLA, CHANNEL
}
