/*
 * Builds a diagnostics screen for the chat connection. onCreate fills a GroupedRowAdapter with one
 * connection-state row followed by plain text rows, then attaches the adapter to the list view.
 * Values come from the injected chatStateProvider, chatConnection and postLoginEvents fields and
 * from the ElrefenXmpp singleton. The text rows are built once in onCreate and are not rebuilt
 * afterwards.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.os.Bundle;
import android.widget.ListView;

import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.commons.concurrent.BusPostableItem;
import com.elrefen.messenger.R;
import com.elrefen.xmpp.ElrefenXmpp;

import java.util.Map;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.ChatConnectivityFunnel;
import unnamed.ChatConnectionListener;
import unnamed.ChatLifecycleManager;
import unnamed.ChatSession;
import unnamed.ChatConnectionStatusItem;
import unnamed.StatusItem;
import unnamed.GroupedRowAdapter;
import unnamed.IoCActivity;
import unnamed.Injector;
import unnamed.MessengerBusQueue;
import unnamed.PostLoginEvents;

public class ChatStatusActivity extends IoCActivity {

    /**
     * Public, non-final fields assigned by the injector. onCreate and postLoginEventsText
     * dereference chatConnection, chatStateProvider and postLoginEvents without null checks.
     */
    public ChatSession settingsBus;
    public ChatLifecycleManager chatConnection;

    public ChatStateProvider chatStateProvider;
    public PostLoginEvents postLoginEvents;

    private ListView statusList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain chat_status_list. Otherwise statusList is null and the
        // setAdapter call at the end throws.
        setContentView(2131492979);
        statusList = (ListView) findViewById(R.id.chat_status_list);
        GroupedRowAdapter adapter = new GroupedRowAdapter(this);

        // Not connected takes precedence; otherwise hasPendingState picks between the two logged
        // texts. The trailing space in the second text is part of the displayed string.
        String stateTitle;
        if (!chatStateProvider.isConnected()) {
            stateTitle = "NOT CONNECTED";
        } else if (chatStateProvider.hasPendingState()) {
            stateTitle = "LOGGED ";
        } else {
            stateTitle = "NOT LOGGED";
        }

        // This status row receives the app-domain bus and the adapter itself, while the plain
        // StatusItem rows carry only text.
        adapter.addRow(new ChatConnectionStatusItem(
                stateTitle,
                MessengerBusQueue.getBus(BusPostableItem.ItemDomain.APP.getDomain()), adapter)
        );

        StringBuilder tmp = new StringBuilder("lastReconnectionWaitTimeMs: ");

        // The fallback text is overwritten as more of the chain is found. A missing or unconnected
        // instance keeps this text, a null connectionManager keeps the next one, and a delay of -1
        // prints 'unavailable'. Example: reconnectDelay 3000 gives 'lastReconnectionWaitTimeMs:
        // 3000'.
        String lastReconnectWaitTimeMs = "unavailable (txmpp null)";
        ElrefenXmpp txmpp = ElrefenXmpp.getInstance();
        if (txmpp != null && txmpp.isConnected()) {
            lastReconnectWaitTimeMs = "unavailable (xcp null)";
            if (txmpp.connectionManager != null) {
                long reconnectSecs = txmpp.connectionManager.reconnectDelay;
                lastReconnectWaitTimeMs = reconnectSecs != -1 ? Long.toString(reconnectSecs) : "unavailable";
            }
        }
        tmp.append(lastReconnectWaitTimeMs);
        String lastReconnectionWaitTimeMsLine = tmp.toString();
        adapter.addRow(new StatusItem(lastReconnectionWaitTimeMsLine));

        tmp = new StringBuilder("pingLastAppliedNextSchedulingRateSecs: ");
        String pingLastAppliedNextSchedulingRateSecs = "unavailable (txmpp null)";
        // The singleton is fetched again, so this row reflects the instance at this point. The
        // same fallback steps apply, with -1 shown as 'unavailable'.
        txmpp = ElrefenXmpp.getInstance();
        if (txmpp != null && txmpp.isConnected()) {
            pingLastAppliedNextSchedulingRateSecs = "unavailable (pingAlarmReceiver null)";
            if (txmpp.pingAlarmReceiver != null) {
                int pingSecs = txmpp.pingAlarmReceiver.lastPingInterval;
                pingLastAppliedNextSchedulingRateSecs = pingSecs != -1 ? Integer.toString(pingSecs) : "unavailable";
            }
        }
        tmp.append(pingLastAppliedNextSchedulingRateSecs);
        String pingLastAppliedNextSchedulingRateSecsLine = tmp.toString();
        adapter.addRow(new StatusItem(pingLastAppliedNextSchedulingRateSecsLine));

        // Both objects are taken from chatConnection and dereferenced below without null checks.
        ChatConnectionListener chatStats = chatConnection.chatStats;

        ChatConnectivityFunnel loginFunnel = chatConnection.loginFunnel;

        // Each row is the label concatenated with the getter's return value by plain string
        // conversion.
        String sentMessageLine = "Sent messages: " + chatStats.getRetryCount();
        adapter.addRow(new StatusItem(sentMessageLine));

        String recivedMessageLine = "Received messages: " + chatStats.getQueuedMessageCount();
        adapter.addRow(new StatusItem(recivedMessageLine));

        String reconectionsLine = "Number of reconnections: " + chatStats.getConnectionType();
        adapter.addRow(new StatusItem(reconectionsLine));

        String pendingMessageLine = "Pending messages: " + chatStats.getMaxRetries();
        adapter.addRow(new StatusItem(pendingMessageLine));

        String failedMessageLine = "Failed messages: " + chatStats.getBackoffDelay();
        adapter.addRow(new StatusItem(failedMessageLine));

        String connectionEnabled = "Connect enabled: " + chatConnection.isActive();
        adapter.addRow(new StatusItem(connectionEnabled));

        String connectionMessages = "Connect AVG time (ms): " + loginFunnel.getAverageTimes();
        adapter.addRow(new StatusItem(connectionMessages));

        // No separator follows the colon because postLoginEventsText starts every entry with a
        // newline. An empty map leaves just the label.
        String postLoginLine = "Postlogin events:" + postLoginEventsText();
        adapter.addRow(new StatusItem(postLoginLine));

        statusList.setAdapter(adapter);
    }

    /**
     * Formats each completed duration as a newline, the key, ' - ', the value and 'ms', in the
     * map's iteration order. Example: an entry login with 120 adds the line 'login - 120ms'. An
     * empty map returns an empty string.
     */
    private String postLoginEventsText() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Long> entry : postLoginEvents.getCompletedDurations().entrySet()) {
            builder.append("\n");
            builder.append(entry.getKey());
            builder.append(" - ");
            builder.append(entry.getValue());
            builder.append("ms");
        }
        return builder.toString();
    }

    @Override
    public final Injector<ChatStatusActivity> createInjector(ActivityComponentFactory factory) {
        new ActivityModule(this);
        return factory.chatStatusBuilder();
    }

    /**
     * Component type for injecting ChatStatusActivity; it adds nothing to Injector.
     */
    public interface ChatStatusComponent extends Injector<ChatStatusActivity> {}
}
