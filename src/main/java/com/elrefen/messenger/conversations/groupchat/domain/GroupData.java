package com.elrefen.messenger.conversations.groupchat.domain;

/**
 * What a group screen shows: a group being created (GroupCreationData) or an existing group
 * (GroupInfoData); the presenters read the screen's mode from it.
 */
public abstract class GroupData {

    public enum Mode { CREATION, INFO, OFF }
}
