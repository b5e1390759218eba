package com.elrefen.core.navigation.domain;

/**
 * The sections of the main screen's bottom navigation; a section's name is also the tag of its
 * fragment and the value saved for it.
 */
public enum Section {
    CONVERSATIONS, CONTACTS, EXPLORE, SETTINGS, ACCOUNT, ASSISTANT
}
