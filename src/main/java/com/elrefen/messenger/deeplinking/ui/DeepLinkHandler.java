package com.elrefen.messenger.deeplinking.ui;

import android.net.Uri;

/**
 * Handles the deep links whose path it intercepts, once the login state it requires holds.
 */
public interface DeepLinkHandler {
    boolean interceptsPath(String path);

    void execute(Uri uri);

    /** Runs the link that arrived with a second one; most handlers follow only the first. */
    default void execute(Uri uri, Uri secondaryUri) {
        execute(uri);
    }

    DeepLinkAuthenticationRequirement authenticationRequirement();
}
