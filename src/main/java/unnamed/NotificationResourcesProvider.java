package unnamed;

import com.elrefen.messenger.R;

/**
 * The drawables of the notifications that pushes ask for. A push names its small icon; the app
 * has one notification icon, so every name gives it.
 */
public final class NotificationResourcesProvider {

    public static int getIconResource(String smallIcon) {
        return R.drawable.notification_generic;
    }
}
