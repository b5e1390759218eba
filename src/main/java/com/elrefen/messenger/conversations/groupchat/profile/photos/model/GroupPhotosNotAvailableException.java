package com.elrefen.messenger.conversations.groupchat.profile.photos.model;

/** Thrown by a task when the group's photos are not available. */
public class GroupPhotosNotAvailableException extends Exception {
}
