package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** An Argentine number is also searched with its mobile 9 removed or added. */
public class SearchMsisdnsProviderImplTest {

    @Test
    public void argentineNumbersGetTheirOtherForm() {
        SearchMsisdnsProvider provider = new SearchMsisdnsProviderImpl();

        assertEquals(Arrays.asList("541122334455"), provider.getSearchMsisdns("5491122334455"));
        assertEquals(Arrays.asList("5491122334455"), provider.getSearchMsisdns("541122334455"));
        assertEquals(Collections.emptyList(), provider.getSearchMsisdns("34600123456"));
    }
}
