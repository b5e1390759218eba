/*
 * Read-only contract for what an avatar view needs: placeholder, style, resource string, a
 * highlight flag, primary and secondary actions, and the list of image transformations returned by
 * getContacts.
 */
package unnamed;

import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.messenger.shared.viewmodel.AvatarStyle;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

public interface AvatarViewModel {
    AvatarPlaceholder getPlaceholder();

    ActionCommand getPrimaryAction();

    AvatarStyle getStyle();

    ActionCommand getSecondaryAction();

    List<ImageTransformation> getContacts();

    String getResource();

    boolean isHighlighted();
}
