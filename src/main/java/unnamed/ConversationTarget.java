package unnamed;

import android.graphics.Bitmap;

/**
 * A group's picture as the group screens hand it on: the bitmap loaded for its avatar
 * (GroupInfoLoader) or chosen for a new one (SetGroupAvatarInteractor reads its image).
 */
public final class ConversationTarget {
    public final Bitmap image;

    public ConversationTarget(Bitmap image) {
        this.image = image;
    }
}
