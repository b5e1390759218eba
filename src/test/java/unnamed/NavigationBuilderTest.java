package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elrefen.web.ui.WebUIConfiguration;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A url of another app's protocol goes to that app: an sms: link opens the messaging app on its number. */
@RunWith(RobolectricTestRunner.class)
public class NavigationBuilderTest {

    @Test
    public void anSmsUrlOpensTheMessagingAppWithItsNumber() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExternalProtocolRouter router = new ExternalProtocolRouter(
                Collections.<ExternalProtocolHandler>singletonList(new SMSProtocolHandler()));

        Intent intent = new NavigationBuilder(new OpenUrlIntentProvider(activity, Activity.class, Activity.class, Activity.class), router, activity, new WebUIConfiguration("sms:600123?body=hi"))
                .getIntent();

        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("sms:600123", intent.getDataString());
        assertEquals("600123", intent.getStringExtra("address"));
    }

    /** Tapping an sms: link opens the messaging app once: making its intent starts nothing by itself. */
    @Test
    public void anSmsUrlOpensTheMessagingAppOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExternalProtocolRouter router = new ExternalProtocolRouter(
                Collections.<ExternalProtocolHandler>singletonList(new SMSProtocolHandler()));

        new NavigationBuilder(new OpenUrlIntentProvider(activity, Activity.class, Activity.class, Activity.class), router, activity, new WebUIConfiguration("sms:+541155552101"))
                .navigate(activity);

        assertEquals("+541155552101", shadowOf(activity).getNextStartedActivity().getStringExtra("address"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
