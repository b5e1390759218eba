/*
 * Adapts StrictModeChecker to ExecutableTask: execute only asks the checker to schedule its check.
 */
package unnamed;

public final class StrictModeTask implements ExecutableTask {
	private final StrictModeChecker strictModeChecker;

	public StrictModeTask(StrictModeChecker strictModeChecker) {
		this.strictModeChecker = strictModeChecker;
	}

	@Override
	public final void execute() {
		this.strictModeChecker.scheduleStrictModeCheck();
	}
}
