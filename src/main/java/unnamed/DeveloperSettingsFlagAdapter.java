package unnamed;

/** The developer settings flag that the user settings hand on. */
public final class DeveloperSettingsFlagAdapter implements DeveloperSettingsFlag {
}
