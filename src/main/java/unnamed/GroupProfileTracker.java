package unnamed;

/**
 * The analytics of a group's screens: its profile and settings, and the steps of creating one. The
 * screens build their events and send them through analytics.
 */
public final class GroupProfileTracker {
    public final AnalyticsTracker analytics;

    public GroupProfileTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    /** A tap on the new group's photo, to add or change it. */
    public void trackPhotoAction() {
        analytics.track(new AnalyticsEvent("group_creation_summary", "edit_photo"));
    }

    /** The group profile's member option ends (GroupMemberActionProvider): the tracker holds nothing to end. */
    public void close() {
    }
}
