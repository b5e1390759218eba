/*
 * Static lookup from an IconType string to a drawable id; GENERIC and MVNO share one drawable.
 */
package unnamed;

import com.elrefen.messenger.notifications.data.IconType;

import java.util.HashMap;
import java.util.Map;

public final class IconResourceMap
{
    private static final Map<String, Integer> iconResourceIds = new HashMap<String, Integer>()
    {
        {
            put(IconType.CHAT.getType(), R.drawable.ic_notification_logo);
            put(IconType.GENERIC.getType(), R.drawable.ic_notification_generic);
            put(IconType.MVNO.getType(), R.drawable.ic_notification_generic);
        }
    };

    /**
     * An unmapped or null type makes get return null, and unboxing that null to int throws
     * NullPointerException.
     */
    public static int getIconResource(String type)
    {
        return iconResourceIds.get(type);
    }
}
