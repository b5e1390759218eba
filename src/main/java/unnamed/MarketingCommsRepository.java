package unnamed;

/** Reads the marketing communications opt-in through the settings repository. */
public final class MarketingCommsRepository {
    public final SettingsRepository commsSettingRepository;

    public MarketingCommsRepository(SettingsRepository commsSettingRepository) {
        this.commsSettingRepository = commsSettingRepository;
    }
}
