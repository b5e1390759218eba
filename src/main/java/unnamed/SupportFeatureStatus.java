package unnamed;

/**
 * Which support features a support conversation offers in its menu.
 */
public final class SupportFeatureStatus {
    public final boolean ticketCreationEnabled;
    public final boolean supportChatEnabled;

    public SupportFeatureStatus(boolean ticketCreationEnabled, boolean supportChatEnabled) {
        this.ticketCreationEnabled = ticketCreationEnabled;
        this.supportChatEnabled = supportChatEnabled;
    }
}
