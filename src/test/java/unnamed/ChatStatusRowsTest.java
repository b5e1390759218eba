package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat status screen's rows: fixed status lines, and the connection row that follows the chat's events. */
@RunWith(RobolectricTestRunner.class)
public class ChatStatusRowsTest {

    @Test
    public void statusRowsShowTheirTextAndTheConnectionRowFollowsTheChat() {
        GroupedRowAdapter adapter = new GroupedRowAdapter(RuntimeEnvironment.getApplication());
        MessageBusBase bus = new MessageBusBase(ThreadMode.DEFAULT) {
            @Override public void onItemSelected(Object event) { }
            @Override public void onItemDeselected(Object event) { }
            @Override public void reset() { }
        };
        adapter.addRow(new StatusItem("Sent messages: 3"));
        adapter.addRow(new ChatConnectionStatusItem("NOT CONNECTED", bus, adapter));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        assertEquals(2, adapter.getViewTypeCount());
        assertEquals("Sent messages: 3", text(adapter.getView(0, null, parent)));
        View connectionRow = adapter.getView(1, null, parent);
        assertEquals("ChatConnectionStatus: : NOT CONNECTED", text(connectionRow));

        bus.onItemUpdated(new ChatEvent.ChatXMPPConnected());
        assertEquals("ChatConnectionStatus: : CONNECTED", text(adapter.getView(1, connectionRow, parent)));
        bus.onItemUpdated(new ChatEvent.ChatDisconnected());
        assertEquals("ChatConnectionStatus: : DISCONNECTED", text(adapter.getView(1, connectionRow, parent)));
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.debug_text)).getText().toString();
    }
}
