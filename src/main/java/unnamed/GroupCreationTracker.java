/*
 * Tracks the one group creation in progress and the participants it has touched. describeGroup
 * opens a creation under a random key, and canCreateGroup and isValidSubject read it.
 * onCreationFinished closes it, and so does one jid being both added and removed. Public methods
 * are synchronized, except isInvitable, which reads only the concurrent map.
 */
package unnamed;

import com.elrefen.xmpp.data.Jid;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class GroupCreationTracker implements GroupCreationCallback, GroupCreationValidator {

    private final Set<Jid> pendingJoins;

    private final Set<Jid> pendingLeaves;

    private final ConcurrentHashMap<Jid, GroupConversationCreationData> joinedMembers = new ConcurrentHashMap<>();

    private KeyedGroupData currentCreation;

    private final StanzaUtils idGenerator;

    public GroupCreationTracker(StanzaUtils idGenerator) {
        this.idGenerator = idGenerator;
        pendingJoins = new HashSet<>();
        pendingLeaves = new HashSet<>();
    }

    @Override
    public synchronized String describeGroup(GroupConversationCreationData creationRecord) {
        final String key = StanzaUtils.randomString(10);
        currentCreation = new KeyedGroupData(key, creationRecord);
        return key;
    }

    @Override
    public synchronized void onParticipantAdded(Jid jid) {
        // Requires describeGroup to have run first: with no current creation, reading groupData
        // throws a NullPointerException.
        joinedMembers.put(jid, currentCreation.groupData);
        pendingJoins.add(jid);
        checkComplete(jid);
    }

    @Override
    public synchronized void onParticipantRemoved(Jid jid) {
        joinedMembers.remove(jid);
        pendingLeaves.add(jid);
        checkComplete(jid);
    }

    @Override
    public synchronized void onCreationFinished() {
        currentCreation = null;
        joinedMembers.clear();
    }


    @Override
    public synchronized boolean canCreateGroup() {
        return currentCreation != null;
    }

    @Override
    public synchronized boolean isValidSubject(String subject) {
        return currentCreation != null && subject.equals(currentCreation.key);
    }

    @Override
    public boolean isInvitable(Jid participant) {
        return joinedMembers.containsKey(participant);
    }

    private void checkComplete(Jid participant) {
        // A jid closes the creation once it has been both added and removed, in either order. For
        // example, adding X puts X in pendingJoins and removing X puts it in pendingLeaves. This
        // check then drops both entries and sets currentCreation to null.
        if (pendingJoins.contains(participant) && pendingLeaves.contains(participant)) {
            pendingJoins.remove(participant);
            pendingLeaves.remove(participant);
            currentCreation = null;
        }
    }

}
