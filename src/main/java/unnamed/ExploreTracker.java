package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * The explore screen's tracking: the cards' selections and displays as ecommerce events; a display goes through the
 * distinct action bus, so each card is reported shown once (TrackingAction); other interactions (the update prompt's
 * tap) as analytics events.
 */
public final class ExploreTracker {
    public final ExploreEcommerceTracker exploreEcommerceTracker;
    public final DistinctActionBus distinctActionBus;
    public final ExploreAnalyticsTracker analyticsTracker;

    public ExploreTracker(ExploreEcommerceTracker exploreEcommerceTracker, DistinctActionBus distinctActionBus,
            ExploreAnalyticsTracker analyticsTracker) {
        this.exploreEcommerceTracker = exploreEcommerceTracker;
        this.distinctActionBus = distinctActionBus;
        this.analyticsTracker = analyticsTracker;
    }

    /** Reports the card or link as viewed. */
    public static final class TrackingAction implements ActionCommand {
        private final ExploreTracker tracker;
        private final TrackingInfo trackingInfo;

        public TrackingAction(ExploreTracker tracker, TrackingInfo trackingInfo) {
            this.tracker = tracker;
            this.trackingInfo = trackingInfo;
        }

        @Override
        public void execute() {
            tracker.exploreEcommerceTracker.ecommerceTracker.tracker.trackEcommerceEvent(
                    new EcommerceEvent.ViewItemEvent(ExploreEcommerceTracker.toListedProduct(trackingInfo)));
        }
    }
}
