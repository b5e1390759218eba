/*
 * Wraps the Android Resources for chat notifications and exposes them to the package through its
 * field.
 */
package unnamed;

import android.content.res.Resources;

public final class ChatNotificationResources {
    final Resources resources;

    public ChatNotificationResources(Resources resources) {
        this.resources = resources;
    }
}
