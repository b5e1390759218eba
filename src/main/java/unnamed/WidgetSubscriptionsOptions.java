package unnamed;

import java.util.List;

/**
 * The phone lines offered for the account widget.
 */
public final class WidgetSubscriptionsOptions {
    public final List<WidgetSubscription> subscriptions;

    public WidgetSubscriptionsOptions(List<WidgetSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
