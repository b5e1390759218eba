/*
 * Decides whether strict mode runs and, if so, starts a reader process configured by the server.
 * scheduleStrictModeCheck posts work to the task runner; that work checks the tweak and feature
 * toggle, asks Neo for the config, maps the reply to a StrictModeState and, if the checks still
 * pass and the state is enabled, configures the lazily created reader and starts it on a thread.
 * Request errors go to a handler that discards them.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.storage.tweaks.domain.TweakId;

import dagger.Lazy;

import java.util.Collections;

public final class StrictModeChecker implements StrictModeCheckable {
	private final StrictModeRequests strictModeRequests;
	private final TweakRepository tweakRepository;
	private final Lazy<StrictModeReaderProcess> readerProcess;
	private final TaskRunner taskRunner;

	public StrictModeChecker(StrictModeRequests strictModeRequests, Lazy<StrictModeReaderProcess> readerProcess, TaskRunner taskRunner, TweakRepository tweakRepository) {
		this.strictModeRequests = strictModeRequests;
		this.tweakRepository = tweakRepository;
		this.readerProcess = readerProcess;
		this.taskRunner = taskRunner;
	}

	public final void scheduleStrictModeCheck() {
		this.taskRunner.postRunnableLegacy(() -> this.requestConfigIfEnabled(), JobConfig.DEFAULT);
	}

	private void requestConfigIfEnabled() {
		if (this.isStrictModeEnabled()) {
			this.strictModeRequests.neoComponent.neo.request(new StrictModeConfigRequest())
					.onDoneOrFail(config -> this.applyConfig(StrictModeRequests.configResponseMapper().map(config)),
							error -> StrictModeRequests.voidResponseMapper().handle(error));
		}
	}

	/**
	 * A missing tweak counts as true, so the result then depends only on
	 * FeatureToggle.isEnabled().
	 */
	@Override
	public final boolean isStrictModeEnabled() {
		// Enabled unless the tweak explicitly turns it off
		return (Boolean) this.tweakRepository.getBooleanOptional(TweakId.STRICT_MODE).orElse(Boolean.TRUE) && FeatureToggle.isEnabled();
	}

	private void applyConfig(StrictModeState state) {
		// The enabled check runs again here because the answer may have changed while the request
		// was outstanding.
		if (this.isStrictModeEnabled() && state.enabled) {
			StrictModeReaderProcess process = this.readerProcess.get();
			// The reader gets this checker and a read-only view of the ignored names.
			process.configure(this, Collections.unmodifiableSet(state.ignoredViolations));
			this.taskRunner.startThread(process);
		}
	}
}
