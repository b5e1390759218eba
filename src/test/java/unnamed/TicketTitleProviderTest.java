package unnamed;

import static org.junit.Assert.assertEquals;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The date label of a ticket in the list: today, yesterday, else day, month and year. */
@RunWith(RobolectricTestRunner.class)
public class TicketTitleProviderTest {
    private final TicketTitleProvider titles = new TicketTitleProvider(
            new ResourcesWrapper(RuntimeEnvironment.getApplication()), new RelativeDateUtils());

    @Test
    public void recentTicketsAreLabelledTodayOrYesterdayAndOlderOnesByTheirDate() {
        assertEquals("Today", titles.get(DateTime.now().toString()));
        assertEquals("Yesterday", titles.get(DateTime.now().minusDays(1).toString()));
        assertEquals("5 March 2019", titles.get("2019-03-05T10:00:00Z"));
    }
}
