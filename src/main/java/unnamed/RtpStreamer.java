/*
 * Wires and runs a streaming pipeline: bytes from the bundled payload.raw resource feed a
 * PacketSource, a PacketSender pushes packets over a UDP transport, and an RtpQualityMonitor
 * watching sends and receives reports through StatsCollector to the caller's listener. start and
 * stop are synchronized and guarded by running, so repeated calls do nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.ScheduledExecutorService;

public final class RtpStreamer
{

	private PacketSender sender;

	private final QualityThresholds thresholds;

	private boolean running;

	private Transport transport;

	private final ScheduledExecutorService executorService;

	private final int windowSize;

	private final InetSocketAddress remoteAddress;

	public RtpStreamer(InetSocketAddress remoteAddress, QualityThresholds thresholds,
					   ScheduledExecutorService executorService)
	{
		this.remoteAddress = remoteAddress;
		this.thresholds = thresholds;
		this.executorService = executorService;
		windowSize = 20;
	}

	public final synchronized void start(QualityChangeListener qualityListener) throws IOException
	{
		if (!running)
		{
			//Reader
			InputStream in = getClass().getResourceAsStream("/payload.raw");
			PayloadReader reader = new PayloadReader(in);
			PacketSource source = new PacketSource(reader);

			//Collector
			ThresholdsSource thresholdsSource = new ThresholdsSource(thresholds);
			StatsCollector collector = new StatsCollector(thresholdsSource, qualityListener);

			//Monitor
			SentTimeLog sentTimeLog = new SentTimeLog();
			MonitorSettings settings = new MonitorSettings();
			RtpQualityMonitor monitor = new RtpQualityMonitor(collector, sentTimeLog, settings);

			UdpTransport udpTransport = new UdpTransport(executorService);
			transport = udpTransport;
			// The monitor is registered for both send and receive events before connect, so it is
			// attached before the transport opens.
			transport.setSendListener(monitor);
			transport.setReceiveListener((Transport.ReceiveListener) monitor);
			transport.connect(remoteAddress);

			sender = new PacketSender(executorService, source, transport);
			sender.start(windowSize);
			// Set only after every step succeeded; if any step throws, running stays false and a
			// later start builds everything anew.
			running = true;
		}
	}

	public final synchronized void stop()
	{
		if (running)
		{
			sender.stop();
			transport.close();
			running = false;
		}
	}
}
