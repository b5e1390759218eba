/*
 * Reports contact sync as disabled by negating the stored contactSyncEnabled flag, so a missing
 * flag, read as false, yields true.
 */
package unnamed;

public final class ContactsSyncDisabledCondition implements IsFirstSyncUseCase {

	private final ContactsSyncWriter appConfig;

	ContactsSyncDisabledCondition(final ContactsSyncWriter appConfig) {
		this.appConfig = appConfig;
	}

	@Override
	public final boolean execute() {
		return !appConfig.preferences.keyValueStorage.getBoolean(PreferenceKeys.contactSyncEnabled, false);
	}
}
