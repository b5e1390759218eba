/*
 * Receives the bind callbacks for VoipService, keeps the bound service and tells every registered
 * listener when it connects or disconnects. Only a VoipService.LocalBinder is accepted; any other
 * binder is ignored and fires no callbacks. getService hands the service out as an Optional, which
 * is empty before connection and after a disconnect or clearService.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.annimon.stream.Optional;
import com.elrefen.messenger.voip.service.VoipService;

import java.util.Collections;
import java.util.Set;

public final class VoipServiceConnection implements ServiceConnection {

	public interface VoipServiceConnectionListener {

		void onVoipServiceConnected();

		void onVoipServiceDisconnected();
	}

	final Set<VoipServiceConnectionListener> listeners = Collections
			.synchronizedSet(new WeakReferenceSet<VoipServiceConnectionListener>());

	protected VoipService voipService;

	VoipServiceConnection() {
	}

	@Override
	public final void onServiceConnected(ComponentName className, IBinder service) {
		if (service instanceof VoipService.LocalBinder) {
			voipService = ((VoipService.LocalBinder) service).getService();
			// Iterating a synchronizedSet requires holding its lock; otherwise a concurrent add
			// could break the loop.
			synchronized (listeners) {
				for (VoipServiceConnectionListener listener : listeners) {
					listener.onVoipServiceConnected();
				}
			}
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName className) {
		voipService = null;
		synchronized (listeners) {
			for (VoipServiceConnectionListener listener : listeners) {
				listener.onVoipServiceDisconnected();
			}
		}
	}

	public final Optional<VoipService> getService() {
		return Optional.ofNullable(voipService);
	}

	final void clearService() {
		voipService = null;
	}

}
