package com.elrefen.messenger.conversations.recentsv2.domain;

/** The chat connection as the conversations screen shows it. */
public enum ChatConnectivityState {
    OFFLINE,
    CONNECTING,
    ONLINE
}
