package unnamed;

import javax.inject.Provider;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.quality.QualityLevel;

import java.util.TimerTask;

/**
 * Runs a network quality probe on a timer and reports estimates to the listener given to start.
 * Start, stop and timer runs all take this lock.
 */
public final class NetworkQualityMonitorScheduler implements VoipConnectivity.StateListener {
	private static final QualityLevel DEFAULT_QUALITY = QualityLevel.GOOD;

	private final TaskRunner timerFactory;
	private final QualityListener networkProbe;
	private final Provider<FilterRequestMapper> probeFactory;
	private final Provider<FilterConsumer> resultReleaser;
	private final CallConfigAccessor config;
	private final VoipConnectivity listenerRegistry;

	private VoipQualityListener qualityListener;
	private Cancelable testTimer;
	private ConnectionSession lastProbeResult;
	private boolean scheduled;
	private int runCount;

	public NetworkQualityMonitorScheduler(TaskRunner timerFactory, QualityListener networkProbe,
			Provider<FilterRequestMapper> probeFactory, Provider<FilterConsumer> resultReleaser,
			CallConfigAccessor config, VoipConnectivity listenerRegistry) {
		this.timerFactory = timerFactory;
		this.networkProbe = networkProbe;
		this.probeFactory = probeFactory;
		this.resultReleaser = resultReleaser;
		this.config = config;
		this.listenerRegistry = listenerRegistry;
	}

	/**
	 * Starts the network monitor. It uses an {@link VoipQualityListener} to notify when the quality is estimated.
	 * It will only perform a test if the call config enables the network quality action; without a network
	 * quality config it registers itself for connectivity state changes.
	 *
	 * @param voipQualityListener callback fired when the quality is estimated
	 */
	public synchronized void start(VoipQualityListener voipQualityListener) {
		qualityListener = voipQualityListener;
		// The listener is replaced even when already running, so a repeated start only swaps the
		// callback. No second timer or state registration is made.
		if (testTimer != null || scheduled) {
			return;
		}
		if (config.config.getConfiguration() != null
				&& config.config.getConfiguration().networkQuality != null) {
			if (config.config.getConfiguration().networkQuality.actionEnabled) {
				scheduleTimer();
			} else {
				// With the action disabled no probe runs, and the listener gets GOOD once,
				// synchronously, inside start.
				qualityListener.onQualityChanged(DEFAULT_QUALITY);
			}
		} else {
			listenerRegistry.addStateListener(this);
			// Marks the registration so a later start neither schedules a timer nor adds this
			// listener twice.
			scheduled = true;
		}
	}

	public synchronized void stop() {
		if (testTimer != null) {
			testTimer.cancel();
			testTimer = null;
		}
		if (networkProbe != null) {
			networkProbe.setListener(null);
		}
		listenerRegistry.removeStateListener(this);
		scheduled = false;
		resultReleaser.get().accept(lastProbeResult);
		lastProbeResult = null;
	}

	private void scheduleTimer() {
		runCount = 0;
		// The probe must hold the listener before the first run, because results go from the probe
		// to it.
		networkProbe.setListener(qualityListener);
		testTimer = timerFactory.createNamedJob("NetworkQualityMonitorScheduler::TestTimer");
		try {
			testTimer.schedule(createTestTask(), config.getWindowSize());
		} catch (IllegalArgumentException illegalArgumentException) {
			Logger.e(NetworkQualityMonitorScheduler.class.getSimpleName(), "Illegal argument exception when " +
					"schedule timer: " + illegalArgumentException.getMessage());
		} catch (IllegalStateException illegalStateException) {
			Logger.e(NetworkQualityMonitorScheduler.class.getSimpleName(), "Illegal state exception when " +
					"schedule timer: " + illegalStateException.getMessage());
		}
	}

	private TimerTask createTestTask() {
		return new TimerTask() {
			@Override
			public void run() {
				synchronized (NetworkQualityMonitorScheduler.this) {
					if (testTimer == null) {
						return;
					}
					// The previous result is handed to the releaser before it is replaced, so at most
					// one result is held at a time.
					if (lastProbeResult != null) {
						resultReleaser.get().accept(lastProbeResult);
					}
					lastProbeResult = probeFactory.get().map(networkProbe);
					runCount++;
					// Stops once runCount exceeds maxRuns, so a maxRuns of 3 allows four runs. The
					// call config must still have a network quality section here.
					if (runCount > config.config.getConfiguration().networkQuality.maxRuns) {
						stop();
					}
				}
			}
		};
	}

	@Override
	public void onStateChanged() {
		// State changes are ignored.
	}
}
