/*
 * Tallies a list of chat notification messages by type and exposes the results. countMessages must
 * run before any getter, because the map is only created there, and each call replaces the
 * previous results. All public methods are synchronized on the instance.
 */
package unnamed;

import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessage;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessage.Type;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class NotificationCounter {
    /**
     * Counts every message except missed calls and voicemails; read through getTextCount.
     */
    private int messageCount;
    /**
     * Keyed by message type. Because it is a HashMap, the key that getFirstType returns is
     * unspecified when several types are present.
     */
    Map<Type, Integer> countsByType;

    public NotificationCounter() {
    }

    public final synchronized void countMessages(List<ChatNotificationMessage> list) {
        this.messageCount = 0;
        this.countsByType = new HashMap();
        for (ChatNotificationMessage chatNotificationMessage : list) {
            Type type = chatNotificationMessage.type;
            // getCount treats a type not yet seen as 0, so the first message of a type stores 1.
            Integer valueOf = Integer.valueOf(getCount(type) + 1);
            this.countsByType.put(type, valueOf);
            // Missed calls and voicemails are not counted as messages
            if (type == Type.MISSEDCALL || type == Type.VOICEMAIL) {
                continue;
            }
            this.messageCount++;
        }
    }

    public final synchronized int getVoicemailCount() {
        return getCount(Type.VOICEMAIL);
    }

    public final synchronized int getMissedCallCount() {
        return getCount(Type.MISSEDCALL);
    }

    public final synchronized int getTextCount() {
        return this.messageCount;
    }

    /**
     * Not synchronized itself; it is only called from synchronized methods.
     */
    private int getCount(Type type) {
        Integer num = (Integer) this.countsByType.get(type);
        return num != null ? num.intValue() : 0;
    }

    public final synchronized Type getFirstType() {
        // Meaningful only when exactly one type is present; after an empty list the iterator has
        // no element and next() throws NoSuchElementException.
        return (Type) this.countsByType.keySet().iterator().next();
    }

    public final synchronized boolean hasMultipleTypes() {
        return this.countsByType.keySet().size() > 1;
    }

    public final synchronized int getTypeCount(Type type) {
        // Unlike getCount, this unboxes directly, so asking for a type that was not counted throws
        // NullPointerException.
        return ((Integer) this.countsByType.get(type)).intValue();
    }
}
