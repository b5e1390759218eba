package com.elrefen.messenger.push2talk.domain;

import unnamed.VoiceFilterItem;

/** The voice filters that the chat bar offers, in the server's order. */
public final class ChatFilterCollection {

    public final VoiceFilterItem[] filters;

    public ChatFilterCollection(VoiceFilterItem[] filters) {
        this.filters = filters;
    }
}
