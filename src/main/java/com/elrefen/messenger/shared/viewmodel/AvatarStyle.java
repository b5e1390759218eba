package com.elrefen.messenger.shared.viewmodel;

/** The shape an avatar is drawn in. */
public enum AvatarStyle {
    ROUNDED,
    SQUARED
}
