package com.elrefen.messenger.commshub.view;

/** The heading shown above a comms module; EMPTY shows none. */
public enum CommsModuleTitle {
    CONVERSATIONS,
    CHANNELS,
    EMPTY
}
