package unnamed;

import com.elrefen.support.ticketing.domain.Ticket;

import java.util.List;

/** The screen that TicketsListPresenter shows the user's support tickets on. */
public interface TicketsListView {
    void showLoading();

    void setTickets(List<Ticket> tickets);

    void showError();

    void showEmptyCase();

    void showTicketCreationFailedError(String message);
}
