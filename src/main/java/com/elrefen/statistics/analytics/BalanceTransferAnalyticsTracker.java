package com.elrefen.statistics.analytics;

import unnamed.AnalyticsTracker;

/** The balance transfer's analytics: its screens and chat actions send their events through analytics. */
public final class BalanceTransferAnalyticsTracker {
    public final AnalyticsTracker analytics;

    public BalanceTransferAnalyticsTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }
}
