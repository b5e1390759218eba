package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.elrefen.assistant.data.model.cards.Graph;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the graphs' texts: a bar counted in days shows its period's days, a negative maximum is unlimited. */
@RunWith(RobolectricTestRunner.class)
public class GraphCardRendererTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LocalizedDateFormatter dates = new LocalizedDateFormatter(activity, new Clock());
    private final GraphCardRenderer renderer = new GraphCardRenderer(
            new AllowanceBarGraphRenderer(activity, new AllowanceBarGraphDataProvider(activity, dates)),
            new RemainingBarGraphRenderer(activity, new RemainingGraphDataProvider(dates, activity)),
            new GraphRenderer(activity),
            new CircularBarGraphRenderer(activity, new CircularBarGraphDataProvider(activity, dates)),
            new CircularWithImageBarGraphRenderer(activity, new CircularWithImageBarGraphDataProvider(activity, dates)));

    private static Graph graph(String json) {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        return app.getAppComponent().jsonProvider.get().fromJson(json, Graph.class);
    }

    @Test
    public void aRemainingBarWithAPeriodShowsItsDays() {
        RemainingBarGraph bar = (RemainingBarGraph) renderer.render(graph("{\"type\":\"REMAINING\","
                + "\"max\":{\"value\":30,\"unit\":\"days\"},\"progress\":0.5,\"remaining\":{\"value\":15,\"unit\":\"days\"},"
                + "\"startDate\":\"2026-12-01T12:00:00Z\",\"endDate\":\"2026-12-31T12:00:00Z\"}"));
        assertEquals("01 Dec", ((TextView) bar.findViewById(R.id.tvBundleInit)).getText().toString());
        assertEquals("31 Dec", ((TextView) bar.findViewById(R.id.tvBundleLimit)).getText().toString());
        assertEquals("15", bar.getRemainingValue());
        assertEquals(Integer.valueOf(R.color.assistant_chart_secondary_active), bar.getFillBackgroundBarColor());
    }

    @Test
    public void aNegativeMaximumIsUnlimited() {
        CircularBarGraph circle = (CircularBarGraph) renderer.render(graph("{\"type\":\"CIRCULAR\","
                + "\"max\":{\"value\":-1,\"unit\":\"GB\"},\"progress\":0.1,\"remaining\":{\"value\":5,\"unit\":\"GB\"},"
                + "\"endDate\":\"2026-12-31T12:00:00Z\"}"));
        assertEquals("Unlimited", circle.getRemainingValue());
        AllowanceBarGraph allowance = (AllowanceBarGraph) renderer.render(graph("{\"type\":\"ALLOWANCE\","
                + "\"max\":{\"value\":-1,\"unit\":\"GB\"},\"progress\":0.1,"
                + "\"startDate\":\"2026-12-01T12:00:00Z\",\"endDate\":\"2026-12-31T12:00:00Z\"}"));
        assertEquals("Unlimited", allowance.getMaxValue());
        assertEquals("From 01/12/2026 to 31/12/2026", allowance.getDatesInfo());
    }
}
