/*
 * Notification element holding a mutable title, tagged TITLE through the superclass constructor.
 */
package unnamed;

import com.elrefen.assistant.data.model.NotificationGenericElement;

public final class NotificationTitle extends NotificationGenericElement {
    public String title;

    public NotificationTitle(String title) {
        super(NotificationGenericElement.Type.TITLE);
        this.title = title;
    }
}
