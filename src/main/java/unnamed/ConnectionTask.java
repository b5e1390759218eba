/*
 * Opens a quality-monitored connection using the connection section of the current call settings.
 * map() builds an RtpStreamer aimed at remoteHost:remotePort with latency, jitter and packet-loss
 * thresholds, and initializes the shared filter with the sample window and the caller's listener.
 * It then stores the session and submits this job to the executor. run() later starts the filter
 * and then the streamer, so map() returns the session before either has started.
 */
package unnamed;

import com.elrefen.tesseract.quality.QualityLevel;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.ScheduledExecutorService;

public final class ConnectionTask extends Job implements FilterRequestMapper {
    private final JobExecutor taskRunner;
    private final CallConfigAccessor config;
    private final ScheduledExecutorService executorService;
    private final NetworkQualityFilter monitor;
    private ConnectionSession session;

    public ConnectionTask(JobExecutor taskRunner, CallConfigAccessor config,
                          ScheduledExecutorService executorService, NetworkQualityFilter monitor) {
        this.taskRunner = taskRunner;
        this.config = config;
        this.executorService = executorService;
        this.monitor = monitor;
    }

    @Override
    public final ConnectionSession map(NetworkQualityListener listener) {
        // Settings are read fresh from the config on each map() call, so changes written by
        // CallSettingsApplier apply to the next connection.
        ConnectionSettings connectionSettings = config.config.getCallSettings().connectionSettings;
        InetSocketAddress address = new InetSocketAddress(connectionSettings.remoteHost, connectionSettings.remotePort);
        ConnectionSettings settings = config.config.getCallSettings().connectionSettings;
        // The arguments are good/acceptable pairs for latency, jitter and packet loss, in that
        // order.
        QualityThresholds thresholds = new QualityThresholds(
                settings.goodLatencyMs,
                settings.acceptableLatencyMs,
                settings.goodJitterMs,
                settings.acceptableJitterMs,
                settings.goodPacketLoss,
                settings.acceptablePacketLoss
        );
        RtpStreamer connection = new RtpStreamer(address, thresholds, executorService);
        // The filter must be initialized before the job is scheduled, because run() starts it.
        monitor.init(config.config.getCallSettings().connectionSettings.sampleWindow, listener);
        session = new ConnectionSession(connection, monitor);
        // session is assigned before the job is submitted, so run() on the executor finds the
        // session built by this call.
        taskRunner.execute(this);
        return this.session;
    }

    @Override
    public final void run() {
        try {
            session.monitor.start();
            // The streamer reports to the task's own monitor field, which is the same filter
            // object held in the session.
            session.connection.start(monitor);
        } catch (IOException e) {
            // If starting fails with IOException, the filter is given empty stats at BAD level, so
            // listeners still get a quality result.
            session.monitor.onQualityChanged(new NetworkStats(), QualityLevel.BAD);
        }
    }
}
