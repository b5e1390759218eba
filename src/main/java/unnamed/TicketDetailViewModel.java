package unnamed;

import java.util.List;

/** What the ticket detail screen shows of a ticket: its title, code, status and the rows of its history. */
public final class TicketDetailViewModel {
    public final String title;
    public final String code;
    public final String status;
    public final List<TicketDetailRowViewModel> rows;

    public TicketDetailViewModel(String title, String code, String status, List<TicketDetailRowViewModel> rows) {
        this.title = title;
        this.code = code;
        this.status = status;
        this.rows = rows;
    }
}
