package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elrefen.web.domain.WebNavigationMode;
import com.elrefen.web.domain.WebNavigationModesPatterns;

import java.util.Collections;
import java.util.HashSet;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetWebNavigationModeForUrlTest {

    private static GetWebNavigationModeForUrl useCase() {
        WebNavigationModesPatterns patterns = new WebNavigationModesPatterns();
        patterns.add(new Pair<>(new WebNavigationMode("browser"), new HashSet<>(Arrays.asList("/shop"))));
        patterns.add(new Pair<>(new WebNavigationMode("internal"), new HashSet<>(Arrays.asList("/account", "/shop"))));
        WebConfiguration configuration = new WebConfiguration(0L, true, Collections.<String>emptyList(),
                Collections.<String>emptyList(), new WebNavigationModes(patterns), Collections.<String>emptySet(),
                null, null, false);
        return new GetWebNavigationModeForUrl(() -> configuration);
    }

    @Test
    public void urlGetsTheFirstModeWithAContainedPatternElseStay() {
        GetWebNavigationModeForUrl useCase = useCase();
        assertEquals("browser", useCase.executeSync("https://a.test/shop/cart").name);
        assertEquals("internal", useCase.executeSync("https://a.test/account").name);
        assertEquals("stay", useCase.executeSync("https://a.test/news").name);
    }

    @Test
    public void knownModeInTheQueryOverridesTheConfiguration() {
        WebNavigationMode mode = useCase().executeSync("https://a.test/shop?w=external&topBar=false&p=flow");
        assertEquals("external", mode.name);
        assertFalse(mode.showTopBar);
        assertEquals("flow", mode.presentation);
        assertEquals("browser", useCase().executeSync("https://a.test/shop?w=unknown").name);
    }
}
