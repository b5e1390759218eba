/*
 * Handles the ping alarm broadcast. Each onReceive sends one XMPP Ping over the host's connection,
 * waits up to the pong timeout for any stanza, and moves the host's PingRate through computeRate.
 * The connection and the rate are read from pingHost, which must be assigned before the first
 * broadcast. Results go to the host on a reply, or to the event sink as a NetworkNotResponding
 * error on a timeout.
 */
package unnamed;

import org.jivesoftware.smackx.ping.packet.Ping;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.elrefen.xmpp.XmppEvent;

import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

/**
 * Runs one ping per alarm broadcast and adapts the interval: any reply raises it by
 * pingIncreaseStep, a timeout lowers it by pingDecreaseStep and caps it there.
 */
public final class PingAlarmReceiver extends BroadcastReceiver {

    private final PingTimingConfig pingConfig;
    private final EventSink eventBus;
    private final PingLogger logger;
    public PingHost pingHost;

    public static Handler handler;

    public PingAlarmReceiver(
            EventSink eventBus,
            PingTimingConfig pingConfig) {
        this.eventBus = eventBus;
        this.pingConfig = pingConfig;
        this.logger = PingLogger.InstanceHolder.INSTANCE;
        this.pingInProgress = false;
    }

    /**
     * Stays -1 until a ping ends with either a reply or a timeout.
     */
    public int lastPingInterval = -1;

    boolean pingInProgress;

    @Override
    public final void onReceive(Context context, Intent intent) {
        XMPPConnection connection = this.pingHost.getConnection();
        this.pingInProgress = true;
        log("Run ping task");
        PingRate pingRate = pingHost.getPingRate();
        // With no PingRate or no live connection, the ping is skipped and the rate is left
        // unchanged.
        if (pingRate != null) {
            boolean connected = connection != null && connection.isConnected();
            if (connected) {
                Ping stanza = new Ping();
                // The collector is created before sending so that a reply arriving right after the
                // send is not missed. With a null filter it collects every incoming stanza, so any
                // stanza within the timeout counts as a pong.
                PacketCollector collector = connection.createPacketCollector((StanzaFilter) null);
                try {

                    try {
                        connection.sendStanza(stanza);
                        log("PING sent");
                    } catch (SmackException.NotConnectedException e) {
                        log("Disconnection before sending ping " + stanza.getStanzaId());
                    }

                    Stanza packet = collector.nextResult(pingConfig.pongTimeoutMs);
                    if (packet == null) {
                        // Example with step 80 and min 15: a current rate of 135 gives 55, which
                        // becomes both the current rate and the max. A later pong computes 55+60,
                        // which is clamped back to 55.
                        int newPingInterval = computeRate(pingRate, -pingConfig.pingDecreaseStep);
                        pingRate.setCurrentRate(newPingInterval);
                        // The new interval becomes the max, so later replies keep it there and a
                        // later timeout lowers it again.
                        if (newPingInterval < pingRate.minRate) {
                            throw new IllegalArgumentException(
                                    "Trying to set a max scheduling rate lower than the min one");
                        }
                        pingRate.maxRate = newPingInterval;
                        pingRate.setCurrentRate(pingRate.currentRate);
                        lastPingInterval = newPingInterval;
                        log("No pong. Max ping rate = " + newPingInterval);
                        eventBus.postError(new XmppEvent.NetworkNotResponding());
                    } else {
                        int newPingInterval =
                                PingAlarmReceiver.computeRate(pingRate, pingConfig.pingIncreaseStep);
                        pingRate.setCurrentRate(newPingInterval);
                        lastPingInterval = newPingInterval;
                        log("Got PONG. New ping rate = " + newPingInterval);
                        pingHost.onPongReceived();
                    }
                } catch (IllegalStateException e) {
                    log("Not connected to server");
                } finally {
                    // Unregisters the collector so that it stops gathering stanzas once this ping
                    // is done.
                    collector.cancel();
                }
            }
        }
        this.pingInProgress = false;
    }

    public static PendingIntent createAlarmIntent(Context context) {
        int flags = PendingIntent.FLAG_CANCEL_CURRENT;
        // Request code 0 and the fixed action identify the alarm. FLAG_CANCEL_CURRENT cancels any
        // earlier intent with them before a new one is made.
        return PendingIntent.getBroadcast(
                context, 0, new Intent("com.elrefen.xmpp.plugin.ping.PING_ALARM"), flags);
    }

    /**
     * Adds step to the current rate and clamps the sum to min..max; example: current 15, step 60
     * and an unbounded max give 75.
     */
    private static int computeRate(final PingRate pingRate, final int step) {
        int rate = pingRate.currentRate + step;
        rate = Math.max(rate, pingRate.minRate);
        rate = Math.min(rate, pingRate.maxRate);
        return rate;
    }

    private void log(String message) {
        logger.log("PingAlarmReceiver " + message);
    }
}
