package unnamed;

import android.content.Context;

import com.elrefen.messenger.R;
import com.elrefen.support.ticketing.domain.TicketStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds the ticket detail screen's model from a ticket: a header row (title, code, status), then its events in
 * order, each day's events after a row with that day; the timeline runs from one event to the next.
 */
public final class TicketDetailViewModelFactory {
    private final Context context;

    public TicketDetailViewModelFactory(Context context) {
        this.context = context;
    }

    public final TicketDetailViewModel create(TicketDetail ticketDetail) {
        // The detail's description is the ticket's status as the service sends it (TicketDataMappersKt).
        List<TicketDetailRowViewModel> rows = new ArrayList<>();
        rows.add(new HeaderViewModel(ticketDetail.title, ticketDetail.code,
                new TicketStatus(ticketDetail.description, TicketStatus.Type.Companion.fromString(ticketDetail.description))));
        SimpleDateFormat day = new SimpleDateFormat(context.getString(R.string.date_day_month));
        SimpleDateFormat time = new SimpleDateFormat(context.getString(R.string.hour_minutes));
        String lastDay = null;
        for (int i = 0; i < ticketDetail.events.size(); i++) {
            TicketEvent event = ticketDetail.events.get(i);
            // An event's id is the moment it happened (TicketDataMappersKt hands it the event's timestamp).
            String eventTime = "";
            if (event.id != null) {
                Date moment = new Date(DayTimestamp.parse(event.id).millis);
                String eventDay = day.format(moment);
                if (!eventDay.equals(lastDay)) {
                    rows.add(new DateViewModel(eventDay, lastDay != null));
                    lastDay = eventDay;
                }
                eventTime = time.format(moment);
            }
            rows.add(new EventViewModel(R.drawable.ic_default_avatar, null, event.subtitle != null ? event.subtitle : "",
                    event.text, eventTime, event.status, i < ticketDetail.events.size() - 1));
        }
        return new TicketDetailViewModel(ticketDetail.title, ticketDetail.code, ticketDetail.description, rows);
    }
}
