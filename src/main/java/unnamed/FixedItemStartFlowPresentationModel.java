package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/** A row fixed above the start flow's contacts (create a group, the support chat): its title, avatar and the action run on tap. */
public final class FixedItemStartFlowPresentationModel {
    public final String title;
    public final AvatarViewModelBuilder avatarViewModelBuilder;
    public final ActionCommand action;

    public FixedItemStartFlowPresentationModel(String title, AvatarViewModelBuilder avatarViewModelBuilder, ActionCommand action) {
        this.title = title;
        this.avatarViewModelBuilder = avatarViewModelBuilder;
        this.action = action;
    }
}
