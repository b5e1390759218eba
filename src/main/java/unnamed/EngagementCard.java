package unnamed;

/** A channel's engagement card as the server sends it (EngagementCardResponseTypeAdapter reads the type). */
public abstract class EngagementCard {
    public String brandName;
    public String deepLinkUrl;
    public String brandLogoUrl;

    /** Offers the brand's TV package. */
    public static final class UpsellTvPackage extends EngagementCard {
    }

    /** Points at the brand's full content. */
    public static final class LinkToFullContent extends EngagementCard {
    }
}
