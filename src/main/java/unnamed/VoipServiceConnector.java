/*
 * Runs actions against VoipService and binds to it on demand. If the service is connected, an
 * action runs at once; otherwise it is queued, and the first such call binds. When the connection
 * reports connected, queued actions run in arrival order, and a disconnect drops them. All public
 * methods share this lock, so a drain and a new enqueue cannot interleave.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.service.VoipService;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class VoipServiceConnector implements VoipServiceConnection.VoipServiceConnectionListener {

	private static final String LOG_TAG = VoipServiceConnector.class.getSimpleName();

	/**
	 * Holds the bindService result; if binding fails it stays false, and the next queued action
	 * tries again.
	 */
	private boolean bound;
	private final Queue<VoipRunnable> pendingActions;

	private final VoipServiceConnection connection;

	private final Context context;

	public VoipServiceConnector(Context context, VoipServiceConnection connection) {
		Logger.i(LOG_TAG, "VoipServiceConnector singleton created");
		this.connection = connection;
		this.context = context;
		pendingActions = new ConcurrentLinkedQueue<VoipRunnable>();
		// Registers for connect and disconnect callbacks before any binding can happen.
		connection.listeners.add(this);
	}

	public synchronized void executeOrEnqueue(VoipRunnable voipRunnable) {
		Logger.d(LOG_TAG, "executeOrEnqueue() with " + voipRunnable.getClass().getSimpleName());
		final String logTag = VoipServiceConnector.class.getSimpleName();
		Logger.d(logTag, "executeIfConnected() with " + voipRunnable.getClass().getSimpleName());
		boolean result = false;
		Optional<VoipService> voipServicectional = connection.getService();
		if (voipServicectional.isPresent()) {
			executeNow(voipRunnable, voipServicectional.get());
			result = true;
		}
		if (!result) {
			Logger.d(LOG_TAG, "executeOrEnqueue enqueued " + voipRunnable.getClass().getSimpleName());
			pendingActions.add(voipRunnable);
			// Nothing else binds the service: the first queued action does, and the queue runs once
			// it is connected.
			if (!bound) {
				bound = context.bindService(new Intent(context, VoipService.class), connection, Context.BIND_AUTO_CREATE);
			}
		}
	}

	@Override
	public synchronized void onVoipServiceConnected() {
		Logger.i(LOG_TAG, "onVoipServiceConnected()");
		connection.getService().ifPresent(service -> drainPending(service));
	}

	private void drainPending(VoipService service) {
		// For example, two actions queued before binding both run here, first in first out, on the
		// thread delivering the connect callback.
		while (!pendingActions.isEmpty()) {
			executeNow(pendingActions.poll(), service);
		}
	}

	@Override
	public synchronized void onVoipServiceDisconnected() {
		Logger.i(LOG_TAG, "onVoipServiceConnected()");
		pendingActions.clear();
	}

	public synchronized void unbind() {
		Logger.i(LOG_TAG, "unbindFromVoipService()");
		if (bound) {
			Logger.i(LOG_TAG, "unbinding VoipServiceConnection");
			// Clearing first means later calls queue and rebind instead of using a service that is
			// being released.
			connection.clearService();
			context.unbindService(connection);
			bound = false;
		}
	}

	public interface VoipRunnable {
		void execute(VoipService voipServicectional);
	}

	private static void executeNow(VoipRunnable voipRunnable, VoipService voipService) {
		Logger.d(LOG_TAG, "executeVoipRunnable called with " + voipRunnable.getClass().getSimpleName());
		voipRunnable.execute(voipService);
	}
}
