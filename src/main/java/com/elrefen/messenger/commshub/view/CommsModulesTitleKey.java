package com.elrefen.messenger.commshub.view;

/** The kinds of module that take a title: the first non-empty module of each kind gets it. */
public enum CommsModulesTitleKey {
    CONVERSATIONS,
    CHANNELS
}
