package com.elrefen.messenger.richmedia;

import java.io.Serializable;

/** A group's avatar as a chat event names it: its paths under the photos' base address. */
public class GroupAvatar implements Serializable {
    public String thumbnailPath;
    public String originalPath;
}
