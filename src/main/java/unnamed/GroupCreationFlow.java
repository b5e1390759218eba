/*
 * Steps a group-creation wizard through its screens, driven by the step number stored in
 * groupData.
 */
package unnamed;

import com.elrefen.messenger.conversations.groupchat.creatorpreview.domain.GroupCreationData;

import java.util.List;

public final class GroupCreationFlow {

    public GroupCreationData groupData;
    public Callback callback;

    public interface Callback {
        void showForm(GroupCreationData groupData);

        void showMembers();

        void showDone();

		void showMembersWithSubject(List<String> members, String subject);
	}

    public final void dispatchState() {
        // Step 0 shows the form, 1 the member list, 2 the members with the subject, and any other
        // value the done screen; e.g. advance from step 2 sets 3 and shows done.
        switch (groupData.getStep()) {
            case 0:
                callback.showForm(groupData);
                break;
            case 1:
                callback.showMembers();
                break;
            case 2:
            	callback.showMembersWithSubject(groupData.getMembers(), groupData.getSubject());
            	break;
            default:
                callback.showDone();
        }
    }

    /**
     * groupData and callback must both be set first; the stored step is incremented and then
     * dispatched immediately.
     */
    public final void advance() {
        groupData.setStep(groupData.getStep() +1);
        dispatchState();
    }
}
