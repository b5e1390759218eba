/*
 * Value describing one chat bar action: icon resource, optional text resource, view id, optional
 * command, action type, view type and enabled flag. All fields are final and are set once through
 * the Builder.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model.ActionViewType;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Observable;

public final class ChatBarAction extends Observable {

    public final Optional<Integer> resourceText;
    public final int               resourceId;
    public final int               id;
    public final Optional<ActionCommand> command;
    public final ChatBarData.ActionType actionType;
    public final ActionViewType viewType;
    public final boolean enabled;

    /**
     * Builder to create a chat bar action
     */
    public static final class Builder {

        private final ChatBarData.ActionType actionType;
        private       ActionViewType         viewType;
        /**
         * -1 marks an absent resource, and build turns a -1 text resource into an empty Optional.
         */
        private       int resourceId   = -1;
        private       int resourceText = -1;
        /**
         * Public so callers can change it before build; it defaults to enabled.
         */
        public        boolean enabled  = true;
        private       int id;
        /**
         * Callers set this directly. A null command becomes an empty Optional, and the actions bar
         * then binds no click for it.
         */
        public ActionCommand command;

        public Builder(ChatBarData.ActionType actionType, int resourceId, int id) {
            this.id = id;
            this.actionType = actionType;
            this.resourceId = resourceId;

            // The view type is fixed here from the resource values at construction time, and build
            // reuses it unchanged.
            if (resourceText == -1 || this.resourceId == -1) {
                viewType = ActionViewType.IMAGE;
            } else {
                viewType = ActionViewType.TEXTIMAGE;
            }
        }

        public ChatBarAction build() {
            return new ChatBarAction(
                resourceText != -1 ? Optional.of(resourceText) : Optional.empty(),
                resourceId,
                id,
                Optional.ofNullable(command),
                actionType,
                viewType,
                enabled
            );
        }
    }

    /**
     * resourceId arrives boxed and is unboxed into the int field.
     */
    private ChatBarAction(Optional<Integer> resourceText, Integer resourceId, int id,
            Optional<ActionCommand> command, ChatBarData.ActionType actionType,
            ActionViewType viewType, boolean enabled) {
        this.resourceText = resourceText;
        this.resourceId = resourceId;
        this.id = id;
        this.command = command;
        this.actionType = actionType;
        this.viewType = viewType;
        this.enabled = enabled;
    }
}
