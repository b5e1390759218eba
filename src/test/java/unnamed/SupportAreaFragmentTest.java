package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.messenger.support.ticketing.list.ui.view.TicketsListActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;

/** The support area in the settings' detail screen, as the app component builds it, over the user's support area on the server. */
@RunWith(RobolectricTestRunner.class)
public class SupportAreaFragmentTest {
    @Test
    public void countsTheUsersOpenTicketsAndOpensTheirList() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, "5491155550032");
            app.getAppComponent().neoProvider.get()
                    .request(new CreateTicketRequest(Collections.singletonMap("title", "No signal at home"))).await(5000);

            SettingsDetailActivity activity = Robolectric.buildActivity(SettingsDetailActivity.class,
                    new Intent(app, SettingsDetailActivity.class).putExtra("setting_section", SettingSection.SUPPORT_AREA))
                    .setup().get();
            CreateTicketActivityTest.await(() -> activity.findViewById(R.id.support_area_my_opened_tickets_counter) != null);
            assertEquals("1", ((TextView) activity.findViewById(R.id.support_area_my_opened_tickets_counter)).getText().toString());

            activity.findViewById(R.id.support_area_my_tickets_row).performClick();
            assertEquals(TicketsListActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
