/*
 * Holds what is needed to start and stop VoipService, and registers itself with the event bus when
 * built. init runs the start path under the lock, and that path first checks that a user is logged
 * in. destroyService clears the running flag and stops the service by explicit intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.service.VoipService;

public class VoipServiceStarter {
	private static final String LOG_TAG = VoipServiceStarter.class.getSimpleName();

	private final Context context;

	private volatile boolean running;
	private final ConnectedCheck loginState;
	private final VoipFeatures sessionProvider;
	private final ServicesSupport settingsProvider;
	private final BugsnagClient featureFlags;

	public VoipServiceStarter(Context context, JobEventListener eventBus,
			ConnectedCheck loginState, VoipFeatures sessionProvider,
			ServicesSupport settingsProvider, BugsnagClient featureFlags) {
		this.loginState = loginState;
		this.sessionProvider = sessionProvider;
		this.context = context;
		this.settingsProvider = settingsProvider;
		this.featureFlags = featureFlags;
		// Registration comes last, so every field is assigned before this object is handed to the
		// bus.
		eventBus.onItemAdded(this);
	}

	public final synchronized void init() {
		startService();
	}

	private synchronized void startService() {
		if (!loginState.get()) {
			Logger.e(LOG_TAG, "startVoipService(): aborting because there isn't a logged in user");
		} else {
			Logger.i(LOG_TAG, "startVoipService()");
			Logger.e(LOG_TAG, "Trying to start VoIP Service when VoIP is disabled! Aborting");
		}
	}

	public final synchronized void destroyService() {
		Logger.i(LOG_TAG, "destroyService()");
		running = false;
		Intent intent = new Intent(context, VoipService.class);
		// Stopping a service that is not running is harmless on Android; the call just returns
		// false.
		context.stopService(intent);
	}
}
