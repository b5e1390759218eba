package unnamed;

import java.util.List;

/** What the ticket detail screen shows of a ticket: its title, code, status and the texts of its history. */
public final class TicketDetailViewModel {
    public final String title;
    public final String code;
    public final String status;
    public final List<String> messages;

    public TicketDetailViewModel(String title, String code, String status, List<String> messages) {
        this.title = title;
        this.code = code;
        this.status = status;
        this.messages = messages;
    }
}
