package unnamed;

import com.elrefen.commons.log.Logger;

/**
 * Exposes the persisted sync flags and last metadata sync time through the PhoneBookObserver
 * contract. All state is kept in SyncStore, so this object holds nothing between calls.
 */
public final class ContactsSyncScheduler implements PhoneBookObserver {

	private static final String TAG = "ContactsSyncSchedulerInteractor";

	private final SyncStore syncStore;
	private final TimeProvider timeProvider;
	private final ContactsSyncWriter appConfig;

	public ContactsSyncScheduler(
			SyncStore syncStore,
			TimeProvider timeProvider,
			ContactsSyncWriter appConfig) {
		this.syncStore = syncStore;
		this.timeProvider = timeProvider;
		this.appConfig = appConfig;
	}

	/**
	 * Notifies that metadata Remote changes Sync is needed.
	 */
	@Override
	public final void markMetadataChangesNeeded() {
		Logger.d(TAG, "Needs metadata changes");
		syncStore.setNeedsMetadataChanges(true);
	}

	/**
	 * Notifies that Local changes Sync is needed.
	 */
	@Override
	public final void markLocalChangesNeeded() {
		Logger.d(TAG, "Needs local changes");
		syncStore.setNeedsLocalChanges(true);
	}

	/**
	 * Returns true if Contacts metadata must be synched, either because it was requested
	 * or because too many hours passed since the last metadata sync.
	 */
	@Override
	public final boolean needsMetadataSync() {
		// Needs sync if the flag is set (true when never stored) or if more whole hours than the
		// limit (default 168) have passed. Integer division truncates: 612000 s / 3600 = 170 > 168
		// gives true, but 168.9 h counts as 168 and gives false. With no stored timestamp, now
		// minus Integer.MAX_VALUE is negative, so only the flag can trigger.
		return syncStore.sharedPreferences.getBoolean("KEY_SHOULD_SYNC_METADATA_CHANGES", true)
				|| (TimeProvider.nowAsInternalSeconds()
				- syncStore.sharedPreferences.getInt("KEY_LAST_METADATA_SYNC_TIMESTAMP_SECONDS", Integer.MAX_VALUE)) / 3600
				> appConfig.preferences.keyValueStorage.getInt(PreferenceKeys.maxHoursWithoutMetadataSync, 168);
	}

	/**
	 * Returns true if Local Contacts changes must be synced.
	 */
	@Override
	public final boolean needsLocalSync() {
		// Defaults to true, so local changes sync when the flag was never stored.
		return syncStore.sharedPreferences.getBoolean("KEY_SHOULD_SYNC_LOCAL_CHANGES", true);
	}

	/**
	 * Returns true when the phone book should be replaced.
	 */
	@Override
	public final boolean needsPhoneBookReplacement() {
		return syncStore.sharedPreferences.getBoolean("KEY_SHOULD_REPLACE_PHONE_BOOK", false);
	}

	@Override
	public final void metadataSynced() {
		syncStore.setNeedsMetadataChanges(false);
		// This timestamp is what the age check in needsMetadataSync measures from. apply() writes
		// asynchronously.
		syncStore.sharedPreferences.edit()
				.putInt("KEY_LAST_METADATA_SYNC_TIMESTAMP_SECONDS", TimeProvider.nowAsInternalSeconds())
				.apply();
	}

	@Override
	public final void localChangesSynced() {
		syncStore.setNeedsLocalChanges(false);
	}

	@Override
	public final void markPhoneBookReplacementNeeded() {
		Logger.d(TAG, "Needs phone book replacement");
		syncStore.setNeedsPhoneBookReplacement(true);
	}

	@Override
	public final void phoneBookReplaced() {
		Logger.d(TAG, "Phone book replaced");
		syncStore.setNeedsPhoneBookReplacement(false);
	}

}
