/*
 * Fluent builder for AvatarViewModel: each setter returns the builder so calls can be chained, and
 * build produces the model. No setter here covers the placeholder or the highlight flag.
 */
package unnamed;

import com.elrefen.messenger.shared.viewmodel.AvatarStyle;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

public interface AvatarViewModelBuilder {

    AvatarViewModel build();

    AvatarViewModelBuilder style(AvatarStyle avatarStyle);

    AvatarViewModelBuilder primaryAction(ActionCommand action);

    AvatarViewModelBuilder contacts(List<ImageTransformation> transformations);

    AvatarViewModelBuilder resource(String avatarResource);

    AvatarViewModelBuilder secondaryAction(ActionCommand action);
}
