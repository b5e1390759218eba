/*
 * Holds a settings repository and a user-properties updater as public fields, plus one static
 * Companion created when the class initialises.
 */
package unnamed;

public final class SaveMarketingCommsSetting
{
	public static final Companion Companion;
	public final SettingsRepository commsSettingRepository;
	public final StatisticsUserPropertiesUpdater statisticsUserPropertiesUpdater;

	public SaveMarketingCommsSetting(SettingsRepository commsSettingRepository,
			StatisticsUserPropertiesUpdater statisticsUserPropertiesUpdater) {
		super();
		this.commsSettingRepository = commsSettingRepository;
		this.statisticsUserPropertiesUpdater = statisticsUserPropertiesUpdater;
	}

	public static final class Companion
	{
		private Companion() {
			super();
		}
	}

	static
	{
		// Runs once, when the class is first initialised, so Companion is set before any use of
		// the class.
		Companion = new Companion();
	}
}
