package unnamed;

/** The ecommerce events' side of the app's analytics (ExploreEcommerceTracker sends the explore cards' selections to it). */
public final class EcommerceTracker {
    public final AnalyticsTracker tracker;

    public EcommerceTracker(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }
}
