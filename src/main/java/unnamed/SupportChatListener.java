/*
 * Declares one callback, handle, which receives an RtNotification and returns nothing.
 */
package unnamed;

public interface SupportChatListener {
    void handle(RtNotification notification);
}
