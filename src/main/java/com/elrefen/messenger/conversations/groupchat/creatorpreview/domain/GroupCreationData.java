package com.elrefen.messenger.conversations.groupchat.creatorpreview.domain;

import java.util.List;

/**
 * The group being created: its title (subject), the chosen participants (members) and the step of
 * the creation flow that it has reached.
 */
public final class GroupCreationData extends com.elrefen.messenger.conversations.groupchat.domain.GroupData {
    public final String title;
    public final List<String> participantIds;
    private int step;

    public GroupCreationData(String title, List<String> participantIds) {
        this.title = title;
        this.participantIds = participantIds;
    }

    public String getSubject() {
        return title;
    }

    public List<String> getMembers() {
        return participantIds;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
