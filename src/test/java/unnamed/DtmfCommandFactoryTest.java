package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A call filter goes to the other end as tone "B" whose length carries the filter: both legs
 * and the filter's 12-bit code; "no filter" (0) names no leg and keeps the last filter's code.
 */
public class DtmfCommandFactoryTest {

    private final List<String> sent = new ArrayList<>();
    private final DtmfSender sender = new DtmfSender() {
        @Override
        public void execute(String key) {
            sent.add(key);
        }

        @Override
        public void sendWithDuration(String key, int duration) {
            sent.add(key + ":" + duration);
        }
    };
    private final DtmfCommandFactory factory = new DtmfCommandFactory(sender, new DtmfDurationCalculatorImpl());

    @Test
    public void aFilterIsSentForBothLegsAndSwitchingItOffNamesNoLegWithTheLastFilter() {
        factory.createDtmfCommand(5).execute();
        factory.createDtmfCommand(0).execute();

        assertEquals(List.of("B:" + 0b11_000000000101, "B:" + 0b00_000000000101), sent);
    }

    @Test
    public void aCommandKeepsTheFilterItWasMadeFor() {
        DtmfCommand first = factory.createDtmfCommand(3);
        factory.createDtmfCommand(9);

        first.execute();

        assertEquals(List.of("B:" + 0b11_000000000011), sent);
    }
}
