/*
 * One cell of the group photo grid: the thumbnail URL to draw, the command run on tap, and a key.
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class GroupPhoto {
    public final ActionCommand clickCommand;
    private final String key;
    public final String thumbnailUrl;

    public GroupPhoto(String key, String thumbnailUrl, ActionCommand clickCommand) {
        this.key = key;
        this.thumbnailUrl = thumbnailUrl;
        this.clickCommand = clickCommand;
    }
}
