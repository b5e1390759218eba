package com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.common;

/** The sound stickers or voice filters of the chat bar could not be had. */
public class GetSoundsAndFiltersException extends Exception {
}
