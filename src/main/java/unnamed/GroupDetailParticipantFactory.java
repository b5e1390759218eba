package unnamed;

import javax.inject.Provider;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.participants.model.GroupDetailParticipant;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/** Builds a group screen's member rows. */
public final class GroupDetailParticipantFactory {
    private GroupDetailParticipantFactory() {
    }

    public static final class Builder {
        private final GroupDetailParticipant.Type type;
        public String id;
        public String name;
        public String subtitle;
        public String avatarUrl;
        public ActionCommand actionCommand = ActionCommand.NO_OP;
        public boolean removable;
        public Provider<ParticipantActionListener> listenerProvider = () -> null;

        public Builder(GroupDetailParticipant.Type type) {
            this.type = type;
        }

        public GroupDetailParticipant build() {
            return new GroupDetailParticipant(type, id, name, subtitle, avatarUrl, actionCommand, removable, listenerProvider);
        }
    }
}
