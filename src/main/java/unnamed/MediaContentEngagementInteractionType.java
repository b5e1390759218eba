package unnamed;

/**
 * What the user engaged with in a channel conversation (RecordConversationEngagementInteraction): one of its videos,
 * or its engagement card.
 */
public abstract class MediaContentEngagementInteractionType {
    private MediaContentEngagementInteractionType() {
    }

    public static final class Video extends MediaContentEngagementInteractionType {
        public final String videoId;

        public Video(String videoId) {
            this.videoId = videoId;
        }
    }

    public static final class Card extends MediaContentEngagementInteractionType {
    }
}
