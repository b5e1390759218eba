package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.messenger.util.SystemUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat's connected span, from login to disconnection, tracked as one conversation event. */
@RunWith(RobolectricTestRunner.class)
public class ChatConnectivityEventsTest {

    @Test
    public void aLoggedInChatThatDisconnectsStoresOneEventWithTheConnectionTypes() {
        List<RecordedEvent> stored = new ArrayList<>();
        String connectAndDisconnect = "EVENT_CHAT_CONNECTED_AND_DISCONNECTED";
        EventFactory<ConversationEvent> scenarios = new EventFactory<>(Collections.singletonList(new EventEntry<ConversationEvent>(
                connectAndDisconnect, new HashSet<>(Arrays.asList("connectivity_type_on_connect", "connectivity_type_on_disconnect")),
                RecordedEvent::new)));
        PowerTracker<ConversationEvent> tracker = new PowerTracker<>(scenarios, event -> stored.add((RecordedEvent) event), new Clock());
        Context context = RuntimeEnvironment.getApplication();
        SystemUtils systemUtils = new SystemUtils(context, (AudioManager) context.getSystemService(Context.AUDIO_SERVICE),
                new NetworkStateChecker((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE),
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)), null);
        ChatStateNotifier notifier = new ChatStateNotifier(null, new ChatConnectivityTracker(tracker, systemUtils));

        notifier.onChatDisconnected(new ChatEvent.ChatDisconnected());
        assertTrue(stored.isEmpty());

        notifier.onLogged(new ChatEvent.ChatLogged());
        notifier.onLogged(new ChatEvent.ChatLogged());
        notifier.onChatDisconnected(new ChatEvent.ChatDisconnected());

        assertEquals(1, stored.size());
        assertEquals(new HashSet<>(Arrays.asList("connectivity_type_on_connect", "connectivity_type_on_disconnect")),
                stored.get(0).flags.keySet());
        assertTrue(stored.get(0).duration >= 0);
    }

    private static final class RecordedEvent implements ConversationEvent {
        long duration = -1;
        Map<String, Object> flags;

        @Override public void setDuration(long duration) {
            this.duration = duration;
        }

        @Override public void setFlags(Map<String, Object> flags) {
            this.flags = flags;
        }

        @Override public void track() {
        }
    }
}
