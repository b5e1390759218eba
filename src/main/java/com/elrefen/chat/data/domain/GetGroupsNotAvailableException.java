package com.elrefen.chat.data.domain;

/** The user's groups could not be fetched from the server. */
public class GetGroupsNotAvailableException extends Exception {
}
