package com.elrefen.messenger.settings.ui.viewmodel;

/** Where a new profile photo comes from. */
public enum AvatarSource { CAMERA, GALLERY }
