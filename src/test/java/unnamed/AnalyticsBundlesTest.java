package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBundlesTest {

    @Test
    public void mapsProductsAndPerformanceEventsToTheirBundleKeys() {
        Bundle product = ProductToBundle.mapProductToBundle(
                new EcommerceProduct.ListedProduct("p1", "Plan", null, 3, (byte) 0));
        assertEquals("p1", product.getString("item_id"));
        assertEquals("Plan", product.getString("item_name"));
        assertFalse(product.containsKey("item_category"));
        assertEquals(3L, product.getLong("index"));

        Pair<String, Bundle> counter = AnalyticsBundlesKt.mapToAnalyticsEvent(
                new PerformanceEvent.DevelopmentCounterEvent("session_origin", null));
        assertEquals("performance_counter", counter.getFirst());
        assertEquals("null_label", counter.getSecond().getString("eventLabel"));
        assertEquals(0, counter.getSecond().getInt("eventValue"));

        Pair<String, Bundle> timer = AnalyticsBundlesKt.mapToAnalyticsEvent(
                new PerformanceEvent.DevelopmentTimerEvent("account_section_loading_time", 1500L, "chats"));
        assertEquals("performance_timer", timer.getFirst());
        assertEquals(1500, timer.getSecond().getInt("timingValue"));
    }
}
