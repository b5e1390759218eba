package unnamed;

import com.elrefen.support.ticketing.domain.TicketStatus;

/** The first row of a ticket's detail: its title, code and status. */
public final class HeaderViewModel extends TicketDetailRowViewModel {
    public final String title;
    public final String code;
    public final TicketStatus status;

    public HeaderViewModel(String title, String code, TicketStatus status) {
        super((byte) 0);
        this.title = title;
        this.code = code;
        this.status = status;
    }
}
