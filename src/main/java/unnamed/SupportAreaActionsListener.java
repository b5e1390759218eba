package unnamed;

/** What the support area's modules report when the user taps them. */
public interface SupportAreaActionsListener {
    void onOpenNewTicket();

    void onOpenMyTickets();

    void onSupportMainTopicSelected(SupportTopic supportTopic);
}
