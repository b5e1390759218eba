package unnamed;

/**
 * Turns a communications opt-in back into the setting that the settings server stores: the
 * reverse of CommsSettingDtoToModelMapper. Any other kind gives null.
 */
public final class SettingSetMapper {

    public static TimestampedSetting map(CommsSetting setting) {
        if (setting instanceof MarketingCommsSetting) {
            return new MarketingCommsSettings(setting.enabled, setting.lastUpdate);
        }
        if (setting instanceof ServiceCommsSetting) {
            return new ServiceCommsSettings(setting.enabled, setting.lastUpdate);
        }
        return null;
    }
}
