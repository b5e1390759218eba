package unnamed;

import java.util.Collections;
import java.util.List;

/** How the user engaged with a channel conversation: the videos watched, and the counts of video and card interactions. */
public final class MediaContentEngagementInteractionDO {
    public static final MediaContentEngagementInteractionDO NONE =
            new MediaContentEngagementInteractionDO(Collections.emptyList(), 0, 0);

    public final List<String> watchedVideoIds;
    public final int videoInteractionCount;
    public final int cardInteractionCount;

    public MediaContentEngagementInteractionDO(List<String> watchedVideoIds, int videoInteractionCount,
            int cardInteractionCount) {
        this.watchedVideoIds = watchedVideoIds;
        this.videoInteractionCount = videoInteractionCount;
        this.cardInteractionCount = cardInteractionCount;
    }

    /** A copy with the given values; each bit of keepMask (1, 2, 4: ids, video count, card count) keeps the old value instead. */
    public static MediaContentEngagementInteractionDO copyWithDefaults(MediaContentEngagementInteractionDO from,
            List<String> watchedVideoIds, int videoInteractionCount, int cardInteractionCount, int keepMask) {
        return new MediaContentEngagementInteractionDO(
                (keepMask & 1) != 0 ? from.watchedVideoIds : watchedVideoIds,
                (keepMask & 2) != 0 ? from.videoInteractionCount : videoInteractionCount,
                (keepMask & 4) != 0 ? from.cardInteractionCount : cardInteractionCount);
    }
}
