package unnamed;

/** The analytics event that the ticketing service attaches, as it sends it. */
public final class TicketingEventTrackingDTO {
    public final String screenName;
    public final String category;
    public final String action;
    public final String label;

    public TicketingEventTrackingDTO(String screenName, String category, String action, String label) {
        this.screenName = screenName;
        this.category = category;
        this.action = action;
        this.label = label;
    }
}
