package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import com.elrefen.messenger.util.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PerformanceStatisticsClientTest {

    @Test
    public void sentMessagesCarryTheCountAndTheConnectionType() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SystemUtils systemUtils = new SystemUtils(context, (AudioManager) context.getSystemService(Context.AUDIO_SERVICE),
                new NetworkStateChecker((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE),
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)),
                new DeviceInfo("device", "maker", "model"));
        List<String> sent = new ArrayList<>();
        List<JSONObject> properties = new ArrayList<>();
        StatisticsApi api = (event, feature, generator, severity) -> {
            sent.add(feature + " " + event);
            properties.add(generator.invoke());
        };
        PerformanceStatisticsClient client = new PerformanceStatisticsClient(api, systemUtils);

        client.trackSentMessages(3);
        client.trackTimeSpentConnectedToChat(1500L, 2, 5);

        assertEquals("Performance sent_messages", sent.get(0));
        assertEquals(3L, properties.get(0).getLong("count"));
        assertEquals(systemUtils.getConnectionType().ordinal(), properties.get(0).getInt("system_state"));
        assertEquals("Performance time_spent_connected_to_chat", sent.get(1));
        assertEquals(1500L, properties.get(1).getLong("time_spent"));
        assertEquals(5, properties.get(1).getInt("second_chat_count"));
    }
}
