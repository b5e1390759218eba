package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrefen.support.ticketing.domain.TicketEventType;
import com.elrefen.support.ticketing.domain.TicketStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The rows of a ticket's detail: the header, then each day's events after that day's row; the timeline ends at the last event. */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailViewModelFactoryTest {
    @Test
    public void eachDayOpensItsEventsAndTheTimelineEndsAtTheLastOne() {
        TicketStatus user = new TicketStatus("Ana", TicketStatus.Type.UNKNOWN);
        TicketDetail ticket = new TicketDetail("7", "Billing", "T-000007", "pending", Arrays.asList(
                new TicketEvent("2026-12-01T12:00:00Z", TicketEventType.RECEIVED, user, "Charged twice", null),
                new TicketEvent("2026-12-01T13:00:00Z", TicketEventType.PENDING, user, "Looking into it", null),
                new TicketEvent("2026-12-03T12:00:00Z", TicketEventType.PENDING, user, "We refunded it", null)));

        List<TicketDetailRowViewModel> rows = new TicketDetailViewModelFactory(RuntimeEnvironment.getApplication()).create(ticket).rows;

        assertEquals(6, rows.size());
        HeaderViewModel header = (HeaderViewModel) rows.get(0);
        assertEquals("T-000007", header.code);
        assertEquals(TicketStatus.Type.PENDING, header.status.type);
        assertEquals("01 Dec", ((DateViewModel) rows.get(1)).text);
        assertFalse(((DateViewModel) rows.get(1)).showLines);
        assertTrue(((EventViewModel) rows.get(2)).lineVisible);
        assertEquals("Looking into it", ((EventViewModel) rows.get(3)).detail);
        assertEquals("03 Dec", ((DateViewModel) rows.get(4)).text);
        assertTrue(((DateViewModel) rows.get(4)).showLines);
        assertFalse(((EventViewModel) rows.get(5)).lineVisible);
    }
}
