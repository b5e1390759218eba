package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SwrveWrapperFactoryTest {
    private SwrveWrapper wrapper(boolean enabled) {
        return new SwrveWrapperFactory(new SwrveModule(), EnabledSwrveWrapper::new, DisabledSwrveWrapper::new,
                () -> () -> new SwrveConfig(0, "key", enabled)).get();
    }

    @Test
    public void swrveTakesOnlyItsOwnPushesAndOnlyWhenItIsOn() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> swrvePush = Map.of("_p", "123", "text", "Offer");
        assertTrue(wrapper(true).handlePush(context, swrvePush));
        assertFalse(wrapper(true).handlePush(context, Map.of("text", "New message")));
        assertFalse(wrapper(false).handlePush(context, swrvePush));
    }
}
