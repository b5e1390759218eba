package com.elrefen.chat.data.avatarrenderInfo;

/** The shape a group avatar is drawn in. */
public enum ChatAvatarStyle {
    ROUNDED,
    SQUARED
}
