package com.elrefen.messenger.shareinchat.gallery;

/**
 * The image picker that a screen hosts; a screen's component that can hand the picker its
 * injection names this provider among its parents.
 */
public final class ImagePicker {

    private ImagePicker() {}

    /** Implemented by the components of the screens that host the image picker. */
    public interface InjectionComponentProvider {
    }
}
