package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

import org.junit.Test;

/** The answers given in the ticket creation flow, which the ticket is sent with. */
public class TicketCreationContextTest {

    @Test
    public void answersAreKeptByKeyAndClearingDropsThemWithTheCachedFlow() {
        TicketContextRepository context = new TicketContextRepository();
        TicketCreationFlowStorage flowStorage = new TicketCreationFlowStorage(new DeferredFactory());
        flowStorage.cache = new TicketCreationFlowData("first", Collections.emptyMap(), Collections.emptyMap());
        SetContext setContext = new SetContext(context);
        DeleteContext deleteContext = new DeleteContext(context, flowStorage);

        setContext.store(new Pair<>("topic", "billing"));
        setContext.store(new Pair<>("description", "Charged twice"));
        setContext.store(new Pair<>("topic", "roaming"));
        assertEquals(Map.of("topic", "roaming", "description", "Charged twice"), context.getContext());

        deleteContext.deleteByKey("description");
        assertEquals(Map.of("topic", "roaming"), context.getContext());
        assertEquals("first", flowStorage.cache.initialStepId);

        deleteContext.clear();
        assertEquals(Collections.emptyMap(), context.getContext());
        assertNull(flowStorage.cache);
    }
}
