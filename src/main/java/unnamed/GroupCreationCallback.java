/*
 * Hears participant additions, removals and creation completion, and describes creation data as
 * text.
 */
package unnamed;

import com.elrefen.xmpp.data.Jid;

public interface GroupCreationCallback {
    void onParticipantAdded(Jid jid);

    void onParticipantRemoved(Jid jid);

    void onCreationFinished();

    String describeGroup(GroupConversationCreationData creationData);
}
