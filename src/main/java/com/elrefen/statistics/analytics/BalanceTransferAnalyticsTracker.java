package com.elrefen.statistics.analytics;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;

/**
 * The balance transfer's analytics: its screens and commands send their events through tracker,
 * and the two that recur have their own calls.
 */
public final class BalanceTransferAnalyticsTracker {
    public final AnalyticsTracker tracker;

    public BalanceTransferAnalyticsTracker(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    /** A balance send or request that could not start: no balance to send, or no number. */
    public void trackBalanceUnavailable() {
        tracker.track(new AnalyticsEvent("balance_requested", "unavailable", null, null, 12));
    }

    /** The action offered with a failed transfer's error was taken. */
    public void trackAction() {
        tracker.track(new AnalyticsEvent("balance_transfer", "error_action", null, null, 12));
    }
}
