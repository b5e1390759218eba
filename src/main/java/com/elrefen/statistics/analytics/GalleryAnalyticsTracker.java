package com.elrefen.statistics.analytics;

import unnamed.AnalyticsTracker;

/** The gallery's analytics: the gallery screen sends its events through eventTracker. */
public final class GalleryAnalyticsTracker {
    public final AnalyticsTracker eventTracker;

    public GalleryAnalyticsTracker(AnalyticsTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    /** Whether a tap on a photo selected or unselected it. */
    public enum PhotoType {
        SELECT, UNSELECT
    }
}
