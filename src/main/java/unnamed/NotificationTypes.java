package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The notification kinds the device subscribes to, named as NotificationManager's categories.
 * Before sign-in only transactional notices can come; a signed-in user also gets chat and calls.
 */
public final class NotificationTypes {
    public static final List<String> NON_AUTHENTICATED_DEFAULT = Collections.singletonList("TRANSACTIONAL");
    public static final List<String> AUTHENTICATED_DEFAULT = Arrays.asList("CHAT", "VOIP", "TRANSACTIONAL");

    private NotificationTypes() {
    }
}
